package com.garvirix.shopkeeper.model

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.ReportsActivity
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.*

/**
 * The columns a report or an export can show. Each report (by type and additional filter) and the
 * transaction export offer their own list; the user's choice is kept in preferences and offered again
 * next time.
 */
object ReportAttributeOptionsProvider {

    private const val PREF_FILE = "report_attributes"
    private const val KEY_EXPORT_TRANSACTIONS = "export_transactions"

    enum class ReportAttributeTypeEnum(val titleRes: Int) {
        TRANSACTION_TYPE(R.string.transaction_type),
        TRANSACTION_ID(R.string.order_no),
        TRANSACTION_DATE(R.string.date),
        CUSTOMER_NAME(R.string.subject_name),
        CUSTOMER_PHONE(R.string.phone_no),
        CUSTOMER_ADDRESS(R.string.address),
        TRANSACTION_DETAIL(R.string.transaction_details),
        TRANSACTION_DETAIL_PRODUCT_NAME(R.string.product_name),
        TRANSACTION_DETAIL_PRODUCT_PRICE(R.string.lbl_price),
        TRANSACTION_DETAIL_PRODUCT_QUANTITY(R.string.report_t_quantity),
        TRANSACTION_DETAIL_PRODUCT_BILL(R.string.report_t_amount),
        TRANSACTION_BILL(R.string.total_bill),
        TRANSACTION_DISCOUNT(R.string.discount),
        TRANSACTION_ADDITIONAL_CHARGES(R.string.additional_charges),
        TRANSACTION_ADDITIONAL_CHARGES_DESC(R.string.additional_charges),
        TRANSACTION_TAX(R.string.tax),
        TRANSACTION_PAYABLE(R.string.total_payable),
        TRANSACTION_PAID(R.string.total_paid),
        PROFIT(R.string.lbl_profit),
        PAYMENT_METHOD(R.string.payment_method),
        TRANSACTION_DESCRIPTION(R.string.remarks),
        DEBIT_CREDIT(R.string.debit_or_credit),
        BALANCE(R.string.balance),

        PRODUCT_ID(R.string.product_id),
        PRODUCT_TITLE(R.string.product_title),
        PRODUCT_DESCRIPTION(R.string.description),
        PRODUCT_CATEGORY(R.string.category_id),
        PRODUCT_TYPE_ID(R.string.product_type_id),
        PURCHASE_PRICE(R.string.purchase_price),
        AVERAGE_PURCHASE_PRICE(R.string.avg_purchase_price),
        PRODUCT_SALE_PRICE(R.string.retail_price),
        PRODUCT_WHOLESALE_PRICE(R.string.whole_sale_price),
        OPENING_QUANTITY(R.string.opening_quantity),
        OPENING_QUANTITY_PURCHASE_PRICE(R.string.opening_quantity_purchase_price),
        OPENING_QUANTITY_UNIT_ID(R.string.opening_quantity_unit_id),
        PURCHASED_QUANTITY(R.string.purchase_qty),
        SOLD_OUT_QUANTITY(R.string.sold_out_qty),
        AVAILABLE_QUANTITY(R.string.available_quentity),
        MINIMUM_QUANTITY(R.string.minimum_quantity),
        MINIMUM_QUANTITY_UNIT_ID(R.string.minimum_quantity_unit),
        QUANTITY_UNIT_ID(R.string.quantity_unit),
        DEFAULT_UNIT_ID(R.string.default_unit),
        BARCODE(R.string.bar_code),
        PIC(R.string.photo_url),

        PERSON_ID(R.string.person_id),
        PERSON_NAME(R.string.name),
        PERSON_PHONE(R.string.phone),
        EMAIL(R.string.email),
        PERSON_ADDRESS(R.string.address),
        PERSON_AREA(R.string.area_id),
        PERSON_CATEGORY(R.string.category_id),
        PERSON_DESCRIPTION(R.string.description),
        PERSON_ROLE(R.string.person_role),
        OPENING_BALANCE(R.string.opening_balance)
    }

    /** One column the user can turn on or off. */
    class ReportAttribute(val type: ReportAttributeTypeEnum, var isChecked: Boolean = true) {
        val titleRes: Int get() = type.titleRes
    }

    private val TRANSACTION_ATTRIBUTES = listOf(
        TRANSACTION_TYPE, TRANSACTION_ID, TRANSACTION_DATE, CUSTOMER_NAME, CUSTOMER_PHONE,
        CUSTOMER_ADDRESS, TRANSACTION_DETAIL, TRANSACTION_DETAIL_PRODUCT_NAME,
        TRANSACTION_DETAIL_PRODUCT_PRICE, TRANSACTION_DETAIL_PRODUCT_QUANTITY,
        TRANSACTION_DETAIL_PRODUCT_BILL, TRANSACTION_BILL, TRANSACTION_DISCOUNT,
        TRANSACTION_ADDITIONAL_CHARGES, TRANSACTION_ADDITIONAL_CHARGES_DESC, TRANSACTION_TAX,
        TRANSACTION_PAYABLE, TRANSACTION_PAID, PROFIT, PAYMENT_METHOD, TRANSACTION_DESCRIPTION,
        DEBIT_CREDIT, BALANCE
    )

    private val STOCK_ATTRIBUTES = listOf(
        PRODUCT_TITLE, OPENING_QUANTITY, PURCHASED_QUANTITY, SOLD_OUT_QUANTITY, AVAILABLE_QUANTITY,
        PURCHASE_PRICE, AVERAGE_PURCHASE_PRICE, PRODUCT_SALE_PRICE, PRODUCT_WHOLESALE_PRICE
    )

    private val PRODUCT_LEDGER_ATTRIBUTES = listOf(
        TRANSACTION_DATE, TRANSACTION_TYPE, TRANSACTION_ID, TRANSACTION_DESCRIPTION, DEBIT_CREDIT,
        TRANSACTION_DETAIL_PRODUCT_PRICE, PROFIT
    )

    private val CASH_IN_HAND_HISTORY_ATTRIBUTES = listOf(
        TRANSACTION_DATE, TRANSACTION_ID, CUSTOMER_NAME, TRANSACTION_TYPE, DEBIT_CREDIT, BALANCE,
        TRANSACTION_DESCRIPTION
    )

    private val PRODUCT_EXPORT_ATTRIBUTES = listOf(
        PRODUCT_ID, PRODUCT_TITLE, PRODUCT_DESCRIPTION, PURCHASE_PRICE, AVERAGE_PURCHASE_PRICE,
        PRODUCT_SALE_PRICE, PRODUCT_WHOLESALE_PRICE, AVAILABLE_QUANTITY, MINIMUM_QUANTITY,
        OPENING_QUANTITY, OPENING_QUANTITY_PURCHASE_PRICE, BARCODE, QUANTITY_UNIT_ID, DEFAULT_UNIT_ID,
        MINIMUM_QUANTITY_UNIT_ID, OPENING_QUANTITY_UNIT_ID, PIC, PRODUCT_CATEGORY, PRODUCT_TYPE_ID
    )

    private val CUSTOMER_EXPORT_ATTRIBUTES = listOf(
        PERSON_ID, PERSON_NAME, PERSON_PHONE, EMAIL, PERSON_ADDRESS, PERSON_AREA, PERSON_CATEGORY,
        PERSON_DESCRIPTION, PERSON_ROLE, OPENING_BALANCE, BALANCE
    )

    /**
     * The columns offered for a report type with its additional filter, checked as last saved. An
     * empty list means the report has no column choice.
     */
    fun getAttributesFor(
        context: Context,
        reportType: ReportsActivity.ReportTypeFilterEnum?,
        additionalFilter: ReportAdditionalFilterEnum?
    ): ArrayList<ReportAttribute> {
        val types = when (reportType) {
            ReportsActivity.ReportTypeFilterEnum.STOCK_REPORT,
            ReportsActivity.ReportTypeFilterEnum.WAREHOUSE_REPORT ->
                if (additionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH ||
                    additionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS
                ) emptyList() else STOCK_ATTRIBUTES
            ReportsActivity.ReportTypeFilterEnum.PRODUCT_REPORT ->
                if (additionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER) PRODUCT_LEDGER_ATTRIBUTES else emptyList()
            ReportsActivity.ReportTypeFilterEnum.CUSTOMER_REPORT,
            ReportsActivity.ReportTypeFilterEnum.VENDOR_REPORT,
            ReportsActivity.ReportTypeFilterEnum.INVESTOR_REPORT ->
                if (additionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER) TRANSACTION_ATTRIBUTES else emptyList()
            ReportsActivity.ReportTypeFilterEnum.CASH_IN_HAND ->
                if (additionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY) CASH_IN_HAND_HISTORY_ATTRIBUTES else emptyList()
            else -> emptyList()
        }
        return load(context, reportKey(reportType, additionalFilter), types)
    }

    fun saveReportAttributes(
        context: Context,
        attributes: List<ReportAttribute>,
        reportType: ReportsActivity.ReportTypeFilterEnum?,
        additionalFilter: ReportAdditionalFilterEnum?
    ) {
        save(context, reportKey(reportType, additionalFilter), attributes)
    }

    /** The transaction export offers every transaction column but the running balance. */
    fun getExportTransactionAttributes(context: Context): ArrayList<ReportAttribute> =
        load(context, KEY_EXPORT_TRANSACTIONS, TRANSACTION_ATTRIBUTES - BALANCE)

    fun saveExportTransactionAttributes(context: Context, attributes: List<ReportAttribute>) {
        save(context, KEY_EXPORT_TRANSACTIONS, attributes)
    }

    fun getExportProductsAttributes(context: Context): ArrayList<ReportAttribute> =
        ArrayList(PRODUCT_EXPORT_ATTRIBUTES.map { ReportAttribute(it) })

    fun getExportCustomerAttributes(context: Context): ArrayList<ReportAttribute> =
        ArrayList(CUSTOMER_EXPORT_ATTRIBUTES.map { ReportAttribute(it) })

    fun makeMapFromAttributes(attributes: List<ReportAttribute>?): HashMap<ReportAttributeTypeEnum, ReportAttribute> {
        val map = HashMap<ReportAttributeTypeEnum, ReportAttribute>()
        attributes?.forEach { map[it.type] = it }
        return map
    }

    private fun reportKey(
        reportType: ReportsActivity.ReportTypeFilterEnum?,
        additionalFilter: ReportAdditionalFilterEnum?
    ) = "report_${reportType?.name}_${additionalFilter?.name}"

    /** Columns never saved before start checked; saved ones keep the stored choice. */
    private fun load(context: Context, key: String, types: List<ReportAttributeTypeEnum>): ArrayList<ReportAttribute> {
        val saved = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getStringSet(key, null)
        return ArrayList(types.map { ReportAttribute(it, saved == null || saved.contains(it.name)) })
    }

    private fun save(context: Context, key: String, attributes: List<ReportAttribute>) {
        val checked = attributes.filter { it.isChecked }.map { it.type.name }.toSet()
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit().putStringSet(key, checked).apply()
    }
}
