/*
 * Holds one inventory transaction as a row of the InventoryTransaction table with a unique slug,
 * next to in-memory objects such as the customer, line details, payment accounts, warehouses and
 * child transactions that Room does not store. Tax and discount are kept as amounts, and
 * percentages are worked out from them on demand with the caller's TransactionSettings. Totals for
 * profit, quantity, tax and discount add the transactionDetails lines to the transaction-level
 * figures. Type and state integers are turned into display text and event names by scanning
 * TransactionTypeEnum and TransactionStateEnum.
 */
package com.garvirix.shopkeeper.database.entities

import android.content.Context
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.FlatOrPercentEnum
import com.garvirix.shopkeeper.enums.TaxCalculationTypeEnum
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.extensions.getPayableAmount
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import java.io.Serializable
import java.util.Date

@Entity(tableName = "InventoryTransaction", indices = [Index(value = ["slug"], unique = true)])
class DbTransaction : BaseEntity(), Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "price_type_id")
    var priceTypeId: Int = 0

    @ColumnInfo(name = "transaction_type")
    var transactionType: Int = 0

    @ColumnInfo(name = "state_id")
    var stateId: Int = 0

    @ColumnInfo(name = "total_bill")
    var totalBill: Double = 0.0

    @ColumnInfo(name = "total_paid")
    var totalPaid: Double = 0.0

    @ColumnInfo(name = "tax_type_id")
    var taxTypeId: Int = 0

    @ColumnInfo(name = "discount_type_id")
    var discountTypeId: Int = 0

    /**
     * Holds an amount even when taxTypeId says percent; getConvertedTaxInSelectedType turns it
     * back into a percent for display.
     */
    @ColumnInfo(name = "tax")
    var flatTax: Double = 0.0

    @ColumnInfo(name = "discount")
    var flatDiscount: Double = 0.0

    @ColumnInfo(name = "additional_charges")
    var additionalCharges: Double = 0.0

    @ColumnInfo(name = "additional_charges_desc")
    var additionalChargesDesc: String? = null

    @ColumnInfo(name = "additional_charges_slug")
    var additionalChargesType: String? = null

    var description: String? = null

    @ColumnInfo(name = "customer_slug")
    var customerSlug: String? = null

    @ColumnInfo(name = "parent_slug")
    var parentSlug: String? = null

    @Ignore
    var childTransactions: MutableList<DbTransaction>? = null

    @ColumnInfo(name = "ware_house_slug_from")
    var wareHouseSlugFrom: String? = null

    @ColumnInfo(name = "ware_house_slug_to")
    var wareHouseSlugTo: String? = null

    /**
     * Room ignores this, so after a row is loaded it stays null unless something sets it.
     */
    @Ignore
    var customer: Party? = null

    @Ignore
    var operator: User? = null

    @Ignore
    var transactionDetails: ArrayList<TransactionDetail>? = null

    @ColumnInfo(name = "payment_method_from_slug")
    var paymentMethodFrom: String? = null

    @Ignore
    var paymentMethodFromAccount: PaymentMethod? = null

    @ColumnInfo(name = "payment_method_to_slug")
    var paymentMethodTo: String? = null

    @Ignore
    var paymentMethodToAccount: PaymentMethod? = null

    @Ignore
    var selectedWareHouseFrom: WareHouse? = null

    @Ignore
    var selectedWareHouseTo: WareHouse? = null

    @ColumnInfo(name = "shipping_address")
    var shippingAddress: String? = null

    @ColumnInfo(name = "remind_at_milliseconds")
    var remindAtMilliseconds: Long = 0

    /**
     * Gson reads and writes this under "statusId", and Room stores it in status_id, so clone keeps
     * it through the JSON round trip.
     */
    @SerializedName("statusId")
    @ColumnInfo(name = "status_id")
    var status: Int = 0

    /**
     * Defaults to the creation time in epoch milliseconds, kept as a string.
     */
    var timestamp: String? = Date().time.toString()
    /**
     * Has no field of its own; reads and writes go straight to timestamp.
     */
    var timeStamp: String?
        get() = timestamp
        set(timestamp) {
            this.timestamp = timestamp
        }

    val transactionIdStr: String get() = "#" + this.slug

    /**
     * Only values from 0 up to the number of enum entries are searched; anything outside that
     * range, or a value no entry's type matches, gives an empty string.
     */
    fun getTransactionTypeStr(context: Context): String {
        if (transactionType >= 0 && transactionType <= TransactionTypeEnum.values().size) {
            TransactionTypeEnum.values().forEach {
                if (it.type == transactionType) {
                    return it.getName(context)
                }
            }
        }
        return ""
    }

    /**
     * Same lookup as getTransactionTypeStr, but returns the entry's gaName; an empty string when
     * nothing matches.
     */
    val gaTransactionType: String get() {
        if (transactionType >= 0 && transactionType <= TransactionTypeEnum.values().size) {
            TransactionTypeEnum.values().forEach {
                if (it.type == transactionType) {
                    return it.gaName
                }
            }
        }
        return ""
    }

    fun isCashType(): Boolean {
        return TransactionTypeHelper.isCashTransaction(transactionType)
    }

    /**
     * Sums each line's profit; with no detail list the result is 0.0.
     */
    val totalProfit: Double get() {
        var totalProfit = 0.0
        transactionDetails?.forEach {
            totalProfit += it.profit
        }
        return totalProfit
    }

    val totalQuantitySold: Double get() {
        var totalQuantitySold = 0.0
        if (transactionDetails.isNullOrEmpty()) return totalQuantitySold
        transactionDetails?.forEach {
            totalQuantitySold += it.quantity
        }
        return totalQuantitySold
    }

    fun getTotalBillRounded2Decimal(transactionSettings: TransactionSettings): Double {
        return NumberFormatter.roundTo2Decimal(totalBill, transactionSettings)
    }

    fun getTotalPaidRounded2Decimal(transactionSettings: TransactionSettings): Double {
        return NumberFormatter.roundTo2Decimal(totalPaid, transactionSettings)
    }

    /**
     * A new object is built on every read and filled with plain values, so changing it does not
     * change this transaction.
     */
    val transactionPaymentInfo: TransactionPaymentInfo get() {
        val transactionPaymentInfo = TransactionPaymentInfo()
        transactionPaymentInfo.paidNow = totalPaid
        transactionPaymentInfo.flatDiscount = flatDiscount
        transactionPaymentInfo.flatTax = flatTax
        transactionPaymentInfo.currentTotal = totalBill
        transactionPaymentInfo.taxValueType = taxTypeId
        transactionPaymentInfo.discountType = discountTypeId
        transactionPaymentInfo.additionalCharges = additionalCharges
        return transactionPaymentInfo
    }

    /**
     * Example of a percent tax: totalBill 90, additionalCharges 10, flatTax 5 gives 5 / 100 * 100
     * = 5.0 when tax is taken before discount; with flatDiscount 20 and tax after discount it
     * gives 5 / 80 * 100 = 6.25. A zero base yields Infinity or NaN rather than an exception.
     */
    fun getConvertedTaxInSelectedType(transactionSettings: TransactionSettings): Double {
        var convertedTax = flatTax
        if (taxTypeId == FlatOrPercentEnum.TYPE_PERCENT.type) {
            convertedTax = if (transactionSettings.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type) {
                (flatTax / (totalBill + additionalCharges)) * 100
            } else {
                (flatTax / (totalBill + additionalCharges - flatDiscount)) * 100
            }
        }
        return convertedTax
    }

    /**
     * Example: flatDiscount 20 on totalBill 90 plus additionalCharges 10 gives 20.0 percent; a
     * flat discount type returns the amount unchanged.
     */
    fun getConvertedDiscountInSelectedType(): Double {
        var discount = flatDiscount
        if (discountTypeId == FlatOrPercentEnum.TYPE_PERCENT.type) {
            discount = (flatDiscount / (totalBill + additionalCharges)) * 100
        }
        return discount
    }

    /**
     * Returns "" when there are no positive additional charges. Otherwise it starts from the
     * description, adds a space and the customer's name when the customer has the expense role,
     * and falls back to the additional_charges string only if both are empty; e.g. no description
     * and an expense customer named Rent gives " Rent".
     */
    fun getAdditionalChargesPrefixStr(context: Context): String {
        var additionalChargesPrefixStr = ""
        if (additionalCharges <= 0.0) return ""
        if (!TextUtils.isEmpty(additionalChargesDesc)) {
            additionalChargesPrefixStr += additionalChargesDesc
        }
        if (customer?.roleId == UserTypeEnum.EXPENSE.type) {
            additionalChargesPrefixStr += " " + customer?.name
        }
        if (TextUtils.isEmpty(additionalChargesPrefixStr)) {
            additionalChargesPrefixStr = context.getString(R.string.additional_charges)
        }
        return additionalChargesPrefixStr
    }

    /**
     * The transactionType parameter shadows the property, so each line gets the caller's type, not
     * this row's.
     */
    fun purchaseCostOfProducts(transactionSettings: TransactionSettings?, transactionType: Int): Double {
        var totalPurchaseCost = 0.0
        transactionDetails?.forEach {
            totalPurchaseCost += it.getPurchaseCost(transactionSettings, transactionType)
        }
        return totalPurchaseCost
    }

    /**
     * Example: totalBill 100, flatTax 5, flatDiscount 10, additionalCharges 2 gives 97, rounded by
     * NumberFormatter with the settings and returned as its Double text such as "97.0".
     */
    fun getChargeableAmountStr(transactionSettings: TransactionSettings): String {
        val payable = (totalBill + flatTax) - (flatDiscount) + (additionalCharges)
        return NumberFormatter.roundTo2Decimal(payable, transactionSettings).toString()
    }

    private fun getAllProductsDiscount(): Double {
        var totalProductsDiscount = 0.0
        transactionDetails?.forEach {
            totalProductsDiscount += it.flatDiscount
        }
        return totalProductsDiscount
    }

    private fun getAllProductsTax(): Double {
        var totalProductsTax = 0.0
        transactionDetails?.forEach {
            totalProductsTax += it.flatTax
        }
        return totalProductsTax
    }

    /**
     * Transaction-level discount plus the sum of every line's flat discount.
     */
    val allProductsAndAdditionDiscount: Double get() {
        return flatDiscount + getAllProductsDiscount()
    }

    fun calculatePayable(): Double {
        return getPayableAmount()
    }

    /**
     * Transaction-level tax plus the sum of every line's flat tax.
     */
    val allProductsTaxAndAdditionalTax: Double get() {
        return (flatTax + getAllProductsTax())
    }

    // Deep copy through a JSON round trip
    fun clone(): DbTransaction {
        // Gson copies all fields, including the in-memory customer, lines and child transactions,
        // while computed getters with no backing field are not written.
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), DbTransaction::class.java)
    }

    fun isShowProfit(): Boolean {
        return TransactionTypeHelper.isShowProfit(transactionType)
    }

    /**
     * stateId must match an entry's value; when none does, the !! throws a NullPointerException
     * instead of returning text.
     */
    fun getStateText(context: Context): String {
        var stateText: Int? = null
        for (stateEnum in TransactionStateEnum.values()) {
            if (stateEnum.value == this.stateId) {
                stateText = stateEnum.titleRes
                break
            }
        }
        return context.getString(stateText!!)
    }

    /**
     * Falls back to "default" when no state entry matches stateId.
     */
    val gaState: String get() {
        var firebaseEventName: String? = null
        for (stateEnum in TransactionStateEnum.values()) {
            if (stateEnum.value == this.stateId) {
                firebaseEventName = stateEnum.firebaseEventName
                break
            }
        }
        return firebaseEventName ?: "default"
    }

    override fun toString(): String {
        // Uses the enum constant's name, not its localized title; an unknown type gives an empty
        // string.
        return TransactionTypeEnum.findById(transactionType)?.name ?: ""
    }

    override fun getThumbnailUrl(): String? {
        return null
    }
}
