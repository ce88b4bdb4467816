/*
 * Shows one report as header rows, a grid of column titles and values, and footer rows, and
 * exports it to PDF on the button. The report comes from a static field that open() sets just
 * before it starts the activity, so every method reads that shared value. onCreate builds all
 * adapters from it and passes itself as the listener for the value grid. A tap on a cell then
 * returns through onItemSelected, which opens a cell-detail dialog, a message or the matching
 * transactions.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.KeyValueRecyclerAdapter
import com.garvirix.shopkeeper.adapter.ReportHeadersAdapter
import com.garvirix.shopkeeper.adapter.ReportsBodyAdapter
import com.garvirix.shopkeeper.databinding.ActivityReportDetailBinding
import com.garvirix.shopkeeper.interfaces.OnListItemSelected
import com.garvirix.shopkeeper.model.KeyValue
import com.garvirix.shopkeeper.model.KeyValueModel
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.utils.HtmlGenerator
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.PdfHelper
import com.garvirix.shopkeeper.view_model.ReportDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class ReportDetailActivity : Hilt_ReportDetailActivity(),
    OnListItemSelected {
    lateinit var binding: ActivityReportDetailBinding

    lateinit var reportDetailViewModel: ReportDetailViewModel

    /**
     * reportData outlives the activity instance, so after a rotation or recreation onCreate finds
     * the same report object again.
     */
    companion object {
        // Report to show, handed over by open() instead of through the intent
        private var reportData: ReportData? = null
        /**
         * The static field must be set before startActivity, because onCreate reads it and nothing
         * is put in the intent.
         */
        fun open(activity: Activity, reportData: ReportData) {
            ReportDetailActivity.reportData = reportData
            activity.startActivity(Intent(activity, ReportDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportDetailViewModel = ViewModelProviders.of(this).get(ReportDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_detail)
        reportData?.run {
            // The date row is added only on first creation; on recreation the shared report
            // already holds it, so adding it again would show two date rows.
            if (savedInstanceState == null) {
                headers?.add(0, KeyValue(getString(R.string.date), DateTimeUtils.convertInReadableFormat(Date().time)))
            }
            title = reportTitle
            val context = this@ReportDetailActivity
            binding.recyclerHeaders.layoutManager = LinearLayoutManager(context)
            binding.recyclerFooters.layoutManager = LinearLayoutManager(context)
            // Column titles and the value grid are laid out only when column headers exist;
            // without them both grids stay without a layout manager and the body adapter is never
            // set.
            if (reportBody?.columnHeaders?.isNotEmpty() == true) {
                with(binding.recyclerColumnValues) {
                    // The span count is the number of values in the first row, or the header count
                    // when there are no rows; for example, a first row with 4 values gives 4
                    // columns.
                    layoutManager = GridLayoutManager(
                        this@ReportDetailActivity,
                        reportBody?.columnValues?.firstOrNull()?.columnValue?.size
                            ?: reportBody!!.columnHeaders!!.size
                    )
                }
                binding.recyclerColumnTitles.layoutManager = GridLayoutManager(
                    this@ReportDetailActivity,
                    if (reportBody?.columnHeaders == null) 0 else reportBody?.columnHeaders!!.size
                )

                // columnValues must be non-null whenever headers are present, since the !! would
                // throw here; the activity is passed as the OnListItemSelected for cell taps.
                val bodyAdapter = ReportsBodyAdapter(
                    reportBody!!.columnValues!!,
                    this@ReportDetailActivity
                )
                binding.recyclerColumnValues.adapter = bodyAdapter
            }
            val headersAdapter = KeyValueRecyclerAdapter(headers)
            val footersAdapter = KeyValueRecyclerAdapter(footers)
            val columnHeadersAdapter = ReportHeadersAdapter(reportBody?.columnHeaders)
            binding.recyclerHeaders.adapter = headersAdapter
            binding.recyclerFooters.adapter = footersAdapter
            binding.recyclerColumnTitles.adapter = columnHeadersAdapter
        }
        binding.btnNext.setOnClickListener { exportPdf() }
    }

    /**
     * index is the row position in columnValues, which locates the row's transaction ids.
     */
    override fun onItemSelected(index: Int, column: ColumnValue.Column) {
        reportData?.run {
            // A cell whose detail is a KeyValueModel with its own detail gets a dialog and stops
            // there, even if the row also has transaction ids.
            if (column?.detail is KeyValueModel && (column?.detail as KeyValueModel).detail != null) {
                CommonMethods.showBalanceSheetCellDetailDialog(
                    this@ReportDetailActivity, column?.detail as KeyValueModel,
                    reportDetailViewModel.transactionTypeSettings
                )
                return@run
            }
            val transactionIds = reportBody?.columnValues?.get(index)?.transactionIds
            // A null or empty id list ends in a message and opens no screen.
            if (transactionIds == null || transactionIds.isEmpty()) {
                CommonMethods.showMessage(
                    this@ReportDetailActivity,
                    getString(R.string.no_detail_found_for_this_record)
                )
                return@run
            }
            TransactionsActivity.open(this@ReportDetailActivity, transactionIds)
        }
    }

    /**
     * Nothing happens when there is no report or the HTML generator returns null.
     */
    private fun exportPdf() {
        reportData?.let { reportData ->
            HtmlGenerator.generateHtmlOfReport(reportData)?.run {
                PdfHelper.generatePdfFromHtmlAndView(this@ReportDetailActivity, this, "")
            }

        }
    }
}
