/*
 * Shows per-product sales or purchase statistics for a chosen date range and lets the user drill
 * into one product. Each range option clears the running totals, asks StatsViewModel for that
 * range's transactions and observes the result. Each emission goes to evaluateTransactions, which
 * folds transaction lines into per-product ProductStats and the running totals, then to
 * printStats, which moves the map into a list, fills the summary TextViews and sets a new
 * ProductProfitSalesAdapter. Tapping a row calls onStatSelected, which either opens the selected
 * customer's transactions or groups the shown transactions by customer, looks the customers up
 * through PersonRepository and opens ProductSaleDetailActivity with the result as JSON. statsType
 * and selectedCustomer come from newInstance and are read from onViewCreated onward.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.CustomerTransactionsDetailActivity
import com.garvirix.shopkeeper.activity.ProductSaleDetailActivity
import com.garvirix.shopkeeper.activity.TransactionsActivity
import com.garvirix.shopkeeper.adapter.ProductProfitSalesAdapter
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.datasource.DeletedRecordsDataSourceImp
import com.garvirix.shopkeeper.database.datasource.PersonDataSourceImp
import com.garvirix.shopkeeper.database.datasource.TransactionDataSourceImp
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.dialog.DateRangePickerDialog
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER
import com.garvirix.shopkeeper.interfaces.CustomersFoundListener
import com.garvirix.shopkeeper.interfaces.RangeSelectListener
import com.garvirix.shopkeeper.interfaces.StatsSelectListener
import com.garvirix.shopkeeper.model.CustomerStatsHolder
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_models.CustomerProductsStats
import com.garvirix.shopkeeper.model.report_models.ProductStats
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.StatsViewModel

import java.io.Serializable
import java.util.Calendar

/**
 * Implements StatsSelectListener so the adapter built in printStats can report row taps back
 * through onStatSelected.
 */
class StatsFragment : Fragment(), StatsSelectListener {

    /**
     * Null means all customers. A party slug makes onStatSelected open that customer's
     * transactions directly instead of grouping by customer.
     */
    private var selectedCustomer: String? = null
    /**
     * Each read calls requireContext, which throws if the fragment is not attached to a context.
     */
    private val mContext: Context get() = requireContext()
    /**
     * Last non-empty list received by evaluateTransactions, regrouped by customer when a row is
     * tapped; while it is null, taps without a selected customer open nothing.
     */
    private var currentShowingTransactions: List<DbTransaction>? = null
    // -10: purchase (stock in) stats, -11: sale stats
    private var statsType: Int = 0
    /**
     * Obtained in onViewCreated and scoped to this fragment; every sort method and printStats read
     * it after that point.
     */
    private lateinit var mStatsViewModel: StatsViewModel
    /**
     * Running totals for the current range, rebuilt on each emission and shown by printStats;
     * returns subtract from them, so they can fall below zero when returns outweigh sales.
     */
    private var totalSale = 0.0
    private var totalExpenses = 0.0
    private var totalDiscount = 0.0
    private var totalQuantitySold = 0.0
    private var totalProfit = 0.0
    private var totalPurchase = 0.0
    /**
     * Keyed by product slug and filled by evaluateTransactions. printStats empties it while building
     * the list, so the next emission starts from no entries.
     */
    private var productStats: HashMap<String?, ProductStats> = HashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stats, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the filter action never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openFilters  = view.findViewById<Button>(R.id.openFilters)
        val tvNetProfit = view.findViewById<TextView>(R.id.tvProfit)
        val tvSale = view.findViewById<TextView>(R.id.tvSale)
        // Purchase stats have no profit, so the profit header is hidden and the sale header is
        // relabelled; any other statsType gets the sale layout.
        if (statsType == -10) {
            tvNetProfit.visibility = View.GONE
            tvSale.text = getString(R.string.total_purchase)
        } else {
            tvNetProfit.visibility = View.VISIBLE
            tvSale.text = getString(R.string.total_sale)
        }
        mStatsViewModel = ViewModelProviders.of(this).get(StatsViewModel::class.java)
        // Passed to the view model before the first range query is made below.
        mStatsViewModel.setSelectedCustomer(selectedCustomer)
        // Only the layout manager is set here; the adapter is replaced on every printStats call.
        view?.findViewById<RecyclerView>(R.id.listSalesProfit)?.layoutManager = LinearLayoutManager(mContext)
        // Settings are read for the active business slug held in user preferences.
        val transactionSettings: TransactionSettings = UserPreferenceHelper(mContext).let { it.getTransactionTypeSettings(it.getActiveBusinessSlug()) }
        // With cash in/out turned off, the summary block and profit header stay hidden whatever
        // the stats type.
        if (!transactionSettings.isCashInOutEnabled) {
            view?.findViewById<LinearLayout>(R.id.lytStatsReport)?.visibility = View.GONE
            tvNetProfit.visibility = View.GONE
        }
        openFilters?.setOnClickListener { filterTransactions() }
        // The screen opens on the current month, so the first emission arrives without any user
        // input.
        sortByThisMonth()
    }

    override fun onStatSelected(productStats: ProductStats) {
        // With a customer selected, TransactionsActivity opens straight on the tapped product's
        // transactionIds and no grouping or lookup is done.
        if (!selectedCustomer.isNullOrEmpty()) {
            val detailedStats = CustomerProductsStats().apply {
                this.productStats = productStats
            }
            context?.let { TransactionsActivity.open(it, detailedStats.productStats!!.transactionIds) }
            return
        }
        // Keyed by customerSlug; builds one ProductStats per customer for the tapped product from
        // sales and customer returns in sale mode, or purchases and vendor returns in purchase
        // mode.
        val transactionsToShow = HashMap<String?, ProductStats>()
        currentShowingTransactions?.forEach {
            if (statsType == -11
                && (it.transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type || it.transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type)) {
                for (transactionDetail in it.transactionDetails.orEmpty()) {
                    // The match is on the slug that reportEntity carries as uniqueId; the break
                    // means a sale holding the product on two lines adds only its first line to
                    // that customer's stats.
                    if (transactionDetail.productSlug == productStats.reportEntity?.uniqueId) {
                        var productsStat = transactionsToShow[it.customerSlug]
                        if (productsStat == null) {
                            productsStat = ProductStats(transactionDetail.product)
                        }
                        productsStat.updateWith(it, transactionDetail)
                        transactionsToShow[it.customerSlug] = productsStat
                        break
                    }
                }
            } else if (statsType == -10
                && (it.transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type || it.transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)) {
                for (transactionDetail in it.transactionDetails.orEmpty()) {
                    if (transactionDetail.productSlug == productStats.reportEntity?.uniqueId) {
                        var productsStat = transactionsToShow[it.customerSlug]
                        if (productsStat == null) {
                            productsStat = ProductStats(transactionDetail.product)
                        }
                        productsStat.updateWith(it, transactionDetail)
                        transactionsToShow[it.customerSlug] = productsStat
                        break
                    }
                }
            }
        }
        // No matching line means no customer lookup and nothing opens.
        if (transactionsToShow.size > 0) {
            findCustomers(transactionsToShow)
        }
    }

    /**
     * Looks up the parties behind the grouping keys and, once the repository answers, pairs each
     * with its ProductStats and opens the detail screen.
     */
    private fun findCustomers(transactionsToShow: HashMap<String?, ProductStats>) {
        val statsList = ArrayList<CustomerProductsStats>()
        // Without an attached activity no repository is built, so the tap is dropped.
        if (activity != null) {
            val database = ShopkeeperDatabase.getDatabase(mContext)
            // A repository is built for each tap from the shared database, using the view model's
            // transaction settings.
            val customerRepository = PersonRepository(requireActivity().application, PersonDataSourceImp(database, DeletedRecordsDataSourceImp(database), TransactionDataSourceImp(database), mStatsViewModel.transactionSettings))
            // The slugs are the customerSlug keys of the grouping, so each customer found has a
            // matching ProductStats.
            customerRepository.getCustomersByIds(transactionsToShow.keys, object : CustomersFoundListener {
                override fun customersFound(customer: ArrayList<Party>) {
                    // An empty result opens nothing; null entries are skipped, so the list can
                    // hold fewer customers than there are keys.
                    if (customer.isEmpty()) {
                        return
                    }
                    customer.forEach {
                        if (it == null) {
                            return@forEach
                        }
                        val detailedStats = CustomerProductsStats().apply {
                            this.customer = it
                            this.productStats = transactionsToShow[it.slug]
                        }
                        statsList.add(detailedStats)
                    }
                    // Runs inside the listener, so the detail screen opens only after the lookup
                    // has answered.
                    showProductsHistory(statsList)
                }
            })
        }
    }

    /**
     * Wraps the list in CustomerStatsHolder and passes it as a Gson JSON string under the
     * statsToShow extra, so the extra is a String rather than a Parcelable.
     */
    internal fun showProductsHistory(statsList: ArrayList<CustomerProductsStats>) {
        val customerStatsHolder = CustomerStatsHolder()
        customerStatsHolder.stats = statsList
        val intent = Intent(activity, ProductSaleDetailActivity::class.java)
        intent.putExtra("statsToShow", Gson().toJson(customerStatsHolder))
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                filterTransactions()
                // Returning false reports the item as not consumed after the dialog is shown.
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun filterTransactions() {
        // The position in this array is the which index matched below, so reordering entries means
        // reordering the when branches too.
        val sortOptions = arrayOf<CharSequence>(
            getString(R.string.today),
            getString(R.string.last_seven_days),
            getString(R.string.last_month),
            getString(R.string.this_month),
            getString(R.string.all),
            getString(R.string.custom_date),
            getString(R.string.all_history))
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(getString(R.string.sort_by))
        builder.setItems(sortOptions) { dialog, which ->
            when (which) {
                0 -> sortByToday()
                1 -> sortByLastWeek()
                2 -> sortByLastMonth()
                3 -> sortByThisMonth()
                4 -> sortByAll()
                5 -> sortByCustom()
                // The last option opens a separate screen instead of loading a range into this
                // one.
                6 -> showAllTransactionsHistory()
            }
        }
        builder.show()
    }

    private fun showAllTransactionsHistory() {
        val intent = Intent(mContext, CustomerTransactionsDetailActivity::class.java)
        // The cast only selects the Serializable putExtra overload; with no selected customer the
        // extra is null.
        intent.putExtra("extra_selected_customer", selectedCustomer as Serializable?)
        startActivity(intent)
    }

    private fun sortByCustom() {
        // Totals are cleared before the dialog opens, so they are cleared even if no range is
        // picked.
        resetPreviousValues()
        // The cast requires the host context to be an Activity and throws otherwise.
        val dateRangePickerDialog = DateRangePickerDialog(mContext as Activity, object :
            RangeSelectListener {
            override fun onDateRangeSelected(startDate: Long, endDate: Long) {
                view?.findViewById<TextView>(R.id.tvRecordsShowingFor)?.text =
                    "${DateTimeUtils.convertInReadableDateFormat(startDate)}-${DateTimeUtils.convertInReadableDateFormat(endDate)}"
                showLoading()
                mStatsViewModel.getTransactionsByDateTime(startDate, endDate)
                    .observe(this@StatsFragment, Observer {
                        evaluateTransactions(it)
                    })
            }
        })
        dateRangePickerDialog.show()
    }

    private fun sortByAll() {
        view?.findViewById<TextView>(R.id.tvRecordsShowingFor)?.setText(R.string.records_showing_for_all)
        showLoading()
        resetPreviousValues()
        // Uses the view model's allTransactions LiveData instead of a date-bounded query.
        mStatsViewModel.allTransactions.observe(viewLifecycleOwner) {
            evaluateTransactions(it)
        }
    }

    private fun sortByLastMonth() {
        showLoading()
        resetPreviousValues()
        val today = Calendar.getInstance()
        // Day 0 lets the lenient Calendar roll back to the last day of the previous month, keeping
        // the current clock time. From 15 March at 14:35 this gives end = 28 Feb 14:35. Day 1
        // then gives start = 1 Feb 00:00, with seconds and milliseconds kept from now.
        today.set(Calendar.DAY_OF_MONTH, 0)
        val endDate: Long = today.timeInMillis
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.DAY_OF_MONTH] = 1
        val startDate: Long = today.timeInMillis
        view?.findViewById<TextView>(R.id.tvRecordsShowingFor)?.text =
            CommonMethods.makeDateRangeStr(context, startDate, endDate)
        mStatsViewModel.getTransactionsByDateTime(startDate, endDate).observe(viewLifecycleOwner) {
            evaluateTransactions(it)
        }
    }

    private fun sortByThisMonth() {
        showLoading()
        resetPreviousValues()
        val today = Calendar.getInstance()
        // End is the current instant; start moves to the 1st at 00:00 with seconds and
        // milliseconds kept, so 15 March 14:35:20 gives 1 March 00:00:20.
        val endDate: Long = today.timeInMillis
        today[Calendar.DAY_OF_MONTH] = 1
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        val startDate: Long = today.timeInMillis
        view?.findViewById<TextView>(R.id.tvRecordsShowingFor)?.text =
            CommonMethods.makeDateRangeStr(context, startDate, endDate)
        // Observed with viewLifecycleOwner, so this observer ends when the view is destroyed.
        mStatsViewModel.getTransactionsByDateTime(startDate, endDate).observe(viewLifecycleOwner) {
            evaluateTransactions(it)
        }
    }

    private fun sortByLastWeek() {
        showLoading()
        resetPreviousValues()
        val lastWeek = Calendar.getInstance()
        val endDate: Long = lastWeek.timeInMillis
        lastWeek[Calendar.HOUR_OF_DAY] = 0
        lastWeek[Calendar.MINUTE] = 0
        // The lenient Calendar carries a day below 1 into the previous month: on 3 March, day -4
        // becomes 24 February in a non-leap year, at 00:00 with seconds kept.
        lastWeek[Calendar.DAY_OF_MONTH] = lastWeek[Calendar.DAY_OF_MONTH] - 7
        val startDate: Long = lastWeek.timeInMillis
        view?.findViewById<TextView>(R.id.tvRecordsShowingFor)?.text =
            CommonMethods.makeDateRangeStr(context, startDate, endDate)
        // The owner here is the fragment itself, unlike the this-month and last-month queries.
        mStatsViewModel.getTransactionsByDateTime(startDate, endDate).observe(this) {
            evaluateTransactions(it)
        }
    }

    /**
     * Called by each range option and again by evaluateTransactions on every emission, so totals
     * and productStats do not carry over from an earlier range.
     */
    private fun resetPreviousValues() {
        totalSale = 0.0
        totalProfit = 0.0
        totalDiscount = 0.0
        totalExpenses = 0.0
        totalQuantitySold = 0.0
        totalPurchase = 0.0
        // A fresh map is assigned rather than the old one being cleared.
        productStats = HashMap()
    }

    private fun sortByToday() {
        showLoading()
        resetPreviousValues()
        val calendar = Calendar.getInstance()
        val endDate = calendar.timeInMillis
        // Start is today at 00:00 with the current seconds kept; end is the current instant.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val startDate = calendar.timeInMillis
        view?.findViewById<TextView>(R.id.tvRecordsShowingFor)?.text =
            CommonMethods.makeDateRangeStr(context, startDate, 0)
        mStatsViewModel.getTransactionsByDateTime(startDate, endDate).observe(this) {
            evaluateTransactions(it)
        }
    }

    private fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.progLoading)?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.progLoading)?.visibility = View.GONE
    }

    internal fun evaluateTransactions(t: List<DbTransaction>?) {
        // A null or empty list shows the no-data layout and returns before
        // currentShowingTransactions is replaced or anything is totalled.
        if (t == null || t.isEmpty()) {
            view?.findViewById<LinearLayout>(R.id.layoutNoData)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.listSalesProfit)?.visibility = View.INVISIBLE
            hideLoading()
            return
        }
        view?.findViewById<RecyclerView>(R.id.listSalesProfit)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.layoutNoData)?.visibility = View.GONE
        currentShowingTransactions = t
        // Each emission is totalled on its own, so a repeated list or an earlier range's list is
        // not added on top.
        resetPreviousValues()
        t.let { it ->
            it.forEach { transaction ->
                if (statsType == -11 &&
                    (transaction.transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
                            || transaction.transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type
                            || transaction.transactionType == TRANSACTION_TYPE_EXPENSE.type)) {
                    transaction.transactionDetails?.forEach { transactionDetail ->
                        val productId = transactionDetail.productSlug
                        // Lines sharing a product slug share one ProductStats, so a product sold
                        // in three transactions ends up as one row.
                        var productsStat: ProductStats? = productStats[productId]
                        if (productsStat == null) {
                            productsStat = ProductStats(transactionDetail.product)
                        }
                        productsStat.updateWith(transaction, transactionDetail)
                        productStats[productId] = productsStat
                    }
                    // A sale with totalBill 100 and flatDiscount 5 plus a return with totalBill 30
                    // and flatDiscount 2 give totalSale 70 and totalDiscount 3; an expense adds
                    // its totalPaid, not its bill.
                    if (transaction.transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
                        totalDiscount += transaction.flatDiscount
                        totalSale += transaction.totalBill
                    } else if (transaction.transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type) {
                        totalDiscount -= transaction.flatDiscount
                        totalSale -= transaction.totalBill
                    } else if (transaction.transactionType == TRANSACTION_TYPE_EXPENSE.type) {
                        totalExpenses += transaction.totalPaid
                    }
                } else if (
                    statsType == -10 && (transaction.transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
                            || transaction.transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)) {
                    transaction.transactionDetails?.forEach { transactionDetail ->
                        val productId = transactionDetail.productSlug
                        var productsStat: ProductStats? = productStats[productId]
                        if (productsStat == null) {
                            productsStat = ProductStats(transactionDetail.product)
                        }
                        productsStat.updateWith(transaction, transactionDetail)
                        productStats[productId] = productsStat
                    }
                    // Purchases add and vendor returns subtract totalBill; discounts and expenses
                    // are not touched in this mode.
                    if (transaction.transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
                        totalPurchase += transaction.totalBill
                    } else if (transaction.transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
                        totalPurchase -= transaction.totalBill
                    }
                }
            }
            // The transactions come with their lines; this runs after every transaction has been
            // folded into productStats.
            printStats(productStats)
            MyLogger.d("transactions detail found " + it.size)
        }
    }

    /**
     * Consumes the map: each entry is copied to the adapter list and removed through the iterator,
     * which removes entries mid-loop without a ConcurrentModificationException.
     */
    private fun printStats(productStats: HashMap<String?, ProductStats>) {
        try {
            val statsList = ArrayList<ProductStats>()
            val productStatsEntry = productStats.entries.iterator()
            var totalQuantitySold = 0.0
            // Profit and net quantity are summed here across all products in one pass over the
            // map.
            var profitSum = 0.0
            while (productStatsEntry.hasNext()) {
                val (_, productsStats) = productStatsEntry.next()
                statsList.add(productsStats)
                profitSum += productsStats.profit
                totalQuantitySold += productsStats.getNetSalesQuantity(mStatsViewModel.transactionSettings)
                productStatsEntry.remove()
            }
            // Purchase mode shows only the purchase total; any other type shows the sale, profit,
            // quantity, discount and expense totals.
            if (statsType == -10) {
                view?.findViewById<TextView>(R.id.tvTotalPurchase)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvTotalProfit)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tvTotalSale)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tvTotalQuantitySold)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tvTotalDiscount)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tvTotalExpenses)?.visibility = View.GONE
            } else {
                view?.findViewById<TextView>(R.id.tvTotalExpenses)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvTotalPurchase)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tvTotalProfit)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvTotalSale)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvTotalQuantitySold)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvTotalDiscount)?.visibility = View.VISIBLE
            }
            // Net profit is the product profit sum minus flat discounts minus expenses, so 50 - 3
            // - 10 shows 37.
            view?.findViewById<TextView>(R.id.tvTotalProfit)?.text =
                "${getString(R.string.net_profit)} ${profitSum - totalDiscount - totalExpenses}"
            view?.findViewById<TextView>(R.id.tvTotalSale)?.text =
                "${getString(R.string.total_sale)} $totalSale"
            view?.findViewById<TextView>(R.id.tvTotalQuantitySold)?.text =
                "${getString(R.string.total_quentity_sold)} $totalQuantitySold"
            view?.findViewById<TextView>(R.id.tvTotalExpenses)?.text =
                "${getString(R.string.total_expenses)} $totalExpenses"
            view?.findViewById<TextView>(R.id.tvTotalDiscount)?.text =
                "${getString(R.string.total_discount)} $totalDiscount"
            view?.findViewById<TextView>(R.id.tvTotalPurchase)?.text =
                "${getString(R.string.total_purchase)} $totalPurchase"
            val transactionSettings: TransactionSettings? = mStatsViewModel.getTransactionSettings()
            // A new adapter is built for each emission, with this fragment as its row-tap
            // listener.
            val adapter =
                ProductProfitSalesAdapter(
                    statsList,
                    this,
                    statsType,
                    transactionSettings)
            view?.findViewById<RecyclerView>(R.id.listSalesProfit)?.adapter = adapter
            hideLoading()
        } catch (e: Exception) {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(statsForStockInOut: Int): StatsFragment {
            val statsFragment = StatsFragment()
            statsFragment.statsType = statsForStockInOut
            return statsFragment
        }

        /**
         * A customerId (party slug) limits taps in onStatSelected to that customer's transactions.
         */
        @JvmStatic
        fun newInstance(statsForStockInOut: Int, customerId: String?): StatsFragment {
            // Same as the other factory, plus the customer used by onStatSelected and the
            // all-history screen.
            val statsFragment = StatsFragment()
            statsFragment.selectedCustomer = customerId
            statsFragment.statsType = statsForStockInOut
            return statsFragment
        }
    }
}
