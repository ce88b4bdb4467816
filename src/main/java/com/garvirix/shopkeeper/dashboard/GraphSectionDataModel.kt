package com.garvirix.shopkeeper.dashboard

/**
 * One dashboard graph: its title, one series of points per line (in the order of xAxisValues), the
 * intervals it can cover (with the chosen one), an optional threshold line, and what happens when
 * another interval is chosen.
 */
class GraphSectionDataModel(
    val title: String,
    val dataPoints: List<List<Double>>,
    val xAxisValues: List<String>,
    val dropDownOptions: List<IntervalEnum>,
    val selectedDropDownOption: IntervalEnum?,
    val thresholdLineValue: Float?,
    val onDropDownOptionSelected: (IntervalEnum) -> Unit
)
