/*
 * Draws a dashboard line chart from a network-wrapped data model, or a loader or an error view,
 * depending on the response state. GraphSection reads the State value on each composition and
 * takes one of three branches. In the success branch, makeChartData turns each inner list of
 * dataPoints into one chart series. Two axis formatters map x positions to xAxisValues labels and
 * y values to short suffixed text through convertToKMBillion. A threshold line is added through
 * rememberThresholdLine only when the model carries a value. GraphPreview wraps sample data in a
 * MutableStateFlow to supply the State parameter.
 */
package com.garvirix.shopkeeper.dashboard.ui

import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.entriesOf
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.GraphSectionDataModel
import com.garvirix.shopkeeper.dashboard.IntervalEnum
import com.garvirix.shopkeeper.response_model.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow

/**
 * The chart is drawn only when the response succeeded, data is non-null and there is at least one
 * x label. A loading state shows the loader. Anything else falls through to the error branch.
 */
@Composable
fun GraphSection(
    modifier: Modifier = Modifier,
    graphSectionDataModelState: State<NetworkResponse<GraphSectionDataModel>>
) {
    val graphSectionDataModel = graphSectionDataModelState.value.data
    if (
        graphSectionDataModelState.value.isSuccess() &&
        graphSectionDataModel != null
        &&
        graphSectionDataModel.xAxisValues.isNotEmpty()
    ) {
        val dataPoints = graphSectionDataModel.dataPoints

        val xAxisValues = graphSectionDataModel.xAxisValues
        // Entries are placed at x = 0, 1, 2 and so on by list position, so x indexes straight into
        // the labels. In the preview, x = 2.0 gives "Wed".
        val horizontalAxisFormatter =
            AxisValueFormatter<AxisPosition.Horizontal.Bottom> { x, _ -> xAxisValues[x.toInt()] }

        val verticalAxisFormatter =
            AxisValueFormatter<AxisPosition.Vertical.Start> { x, _ -> convertToKMBillion(x) }

        // Built on every recomposition from the current dataPoints, so a new State value redraws
        // the series.
        val chartEntryModel = makeChartData(dataPoints)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(
                modifier = Modifier,
                popupOptions = graphSectionDataModel.dropDownOptions,
                selectedOption = graphSectionDataModel.selectedDropDownOption,
                onMenuItemSelected = graphSectionDataModel.onDropDownOptionSelected,
                headingText = graphSectionDataModel.title
            )
            // One lineSpec per colour: green for the first series and red for the second.
            val lineChart =
                lineChart(listOf(lineSpec(Color.Green), lineSpec(Color.Red)))
            // The threshold decoration is set only when a value is set. The chart is remembered
            // across recompositions, so the decorations are replaced, not added to.
            graphSectionDataModel.thresholdLineValue?.apply {
                lineChart.setDecorations(listOf(rememberThresholdLine(Color.Red, this.toFloat()))
                )
            }
            Chart(
                chart = lineChart,
                model = chartEntryModel,
                startAxis = rememberStartAxis(valueFormatter = verticalAxisFormatter),
                bottomAxis = rememberBottomAxis(valueFormatter = horizontalAxisFormatter)
            )

        }
    } else if (graphSectionDataModelState.value.state == NetworkResponse.StateEnum.STATE_LOADING) {
        DashboardSectionLoader()
    } else {
        // The error view needs a non-null model with a selection callback. When data is null, this
        // branch draws nothing.
        graphSectionDataModel?.onDropDownOptionSelected?.let {
            val message = graphSectionDataModelState.value.message
            // An empty or null server message is replaced by the localized "no data" text.
            val errorMessage = if (!message.isNullOrEmpty()) message else stringResource(
                id = R.string.no_data_found
            )
            DashboardSectionError(
                errorMessage,
                graphSectionDataModel?.title ?: "",
                graphSectionDataModel?.dropDownOptions,
                graphSectionDataModel?.selectedDropDownOption,
                it
            )
        }
    }
}


// Shortens values from 1000 upwards with a k, M, B, T, P or E suffix.
fun convertToKMBillion(value: Float): CharSequence {
    // Values below 1000, including negatives, keep the plain Float text, so 999f becomes "999.0".
    if (value < 1000) return "" + value
    // exp counts whole powers of 1000. For 23000, ln(23000)/ln(1000) ≈ 1.45, which truncates to 1.
    // For 3432343 it is ≈ 2.18, which truncates to 2.
    val exp = (ln(value.toDouble()) / ln(1000.0)).toInt()
    // "0.#" keeps at most one decimal and drops a trailing ".0".
    val df = DecimalFormat("0.#")
    // Continuing the examples: 23000/1000 = 23 and the suffix at index 0 is 'k', giving "23k".
    // 3432343/1000² ≈ 3.43, which formats to "3.4" with 'M', giving "3.4M".
    val formatted: String =
        df.format(value / 1000.0.pow(exp.toDouble()))
            .toString() + "kMBTPE"[exp - 1]
    return formatted
}

/**
 * Each inner list becomes one series, with entriesOf numbering values by their position.
 */
fun makeChartData(dataPoints: List<List<Double>>): ChartEntryModel {
    return ChartEntryModelProducer()
        .apply {
            setEntries(dataPoints.map {
                entriesOf(*it.toTypedArray())
            })
        }.getModel() ?: com.patrykandpatrick.vico.core.entry.entryModelOf(*dataPoints.map { entriesOf(*it.toTypedArray()) }.toTypedArray())
}

@Composable
private fun rememberThresholdLine(color: Color, thresholdValue: Float): ThresholdLine {
    val lineComponent = shapeComponent(color = color)
    // The label component only acts as a remember key; the line keeps its default label.
    val labelComponent = textComponent(
        color = Color.Black,
        background = shapeComponent(Shapes.pillShape, color),
        padding = dimensionsOf(10.dp, 10.dp),
        margins = dimensionsOf(10.dp),
        typeface = Typeface.MONOSPACE,
    )
    // The ThresholdLine is recreated only when one of the two components changes identity.
    return remember(lineComponent, labelComponent) {
        ThresholdLine(thresholdValue = thresholdValue, lineComponent = lineComponent)
    }
}

@Preview(showBackground = true)
@Composable
fun GraphPreview() {
    val list = arrayListOf<List<Double>>()
    // This first series runs from 1300 to 3432343, so the start axis shows both k and M labels.
    // The other three series stay below 1000.
    list.add(listOf(1300.0, 1400.0, 23000.0, 72000.0, 930000.0, 134588.0, 3432343.0))
    list.add(listOf(1.0, 4.0, 2.0, 7.0, 9.0, 1.0, 3.0))
    list.add(listOf(1.0, 4.0, 2.0, 7.0, 9.0, 1.0, 3.0))
    list.add(listOf(1.0, 4.0, 2.0, 7.0, 9.0, 1.0, 3.0))
    val xAxisValues = listOf("Mon", "Tues", "Wed", "Thr", "Fri", "Sat", "Sun")
    val dropDownOptions = listOf("Last 15 days", "Last 30 Days", "Last 3 months")
    val graphSectionDataModel = GraphSectionDataModel(
        title = "Preview",
        xAxisValues = xAxisValues,
        dataPoints = list,
        dropDownOptions = listOf(IntervalEnum.LAST_7_DAYS),
        selectedDropDownOption = IntervalEnum.LAST_7_DAYS,
        thresholdLineValue = null,
        onDropDownOptionSelected = {

        }
    )
    Surface {
        GraphSection(
            modifier = Modifier,
            graphSectionDataModelState = MutableStateFlow(NetworkResponse.build(graphSectionDataModel))
                .collectAsState()
        )
    }
}
