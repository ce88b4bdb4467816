/*
 * Models one line of a shop transaction: a product, a quantity held in the product's base unit, a
 * unit price, and tax and discount as both percentages and flat amounts. The product, the unit
 * object and both percentages are not stored, but the row keeps the slugs, price, profit, quantity
 * and the flat tax and discount. setFlatTaxAndDiscountFromPercent and
 * setTaxAndDiscountPercentFromFlat convert between the two forms, with the order of tax and
 * discount set by the settings' formula type. calculateBill totals the line from the flat values,
 * and the string, profit and purchase cost methods build on that total.
 */
package com.garvirix.shopkeeper.database.entities

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirix.shopkeeper.enums.FlatOrPercentEnum
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.enums.TaxCalculationTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.ConversionUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import java.io.Serializable

/**
 * The unique index allows one row per product and recipe slug pair within a transaction;
 * recipeSlug is non-null and is "0" when no recipe is given.
 */
@Entity(
    tableName = "TransactionDetail",
    indices = [Index(value = ["transaction_slug", "product_slug", "recipe_slug"], unique = true)]
)
class TransactionDetail : BaseEntity, Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    @ColumnInfo(name = "transaction_slug")
    var transactionSlug: String? = null
    @ColumnInfo(name = "recipe_slug")
    var recipeSlug: String = "0"
    /**
     * Not stored, so after a load it is null until set, and methods reading it fall back to 0.0
     * for price, average purchase price and stock cap.
     */
    @Ignore
    var product: Product? = null
    @ColumnInfo(name = "product_slug")
    var productSlug: String? = null
    /**
     * Acts as the price of one base unit, since calculateBill multiplies it by the base-unit
     * quantity.
     */
    var price = 0.0
    var profit = 0.0
    // The setters get other JVM names: setDiscountPercent/setTaxPercent below keep theirs.
    @Ignore
    @set:JvmName("assignDiscountPercent")
    var discountPercent = 0.0
    /**
     * Like discountPercent, this is not stored: after a load both percentages read 0.0 until
     * setTaxAndDiscountPercentFromFlat derives them from the stored flat values.
     */
    @Ignore
    @set:JvmName("assignTaxPercent")
    var taxPercent = 0.0
    @ColumnInfo(name = "quantity_unit_slug")
    var quantityUnitSlug: String? = null
    /**
     * Only the slug persists; the setter keeps quantityUnitSlug in step and writes "" when the
     * unit or its slug is null.
     */
    @Ignore
    var currentSelectedUnit: QuantityUnit? = null
        set(currentSelectedUnit) {
            field = currentSelectedUnit
            quantityUnitSlug = if (currentSelectedUnit != null) currentSelectedUnit.slug ?: ""
            else ""
        }
    /**
     * Held in the base unit; the convertedQuantity setter and setQuantityAfterConverting convert
     * into it from currentSelectedUnit.
     */
    var quantity = 0.0

    /* operating field to hold flat values */
    @ColumnInfo(name = "tax_type")
    var taxType = 0
    /**
     * Flat tax for the whole line, not per unit; calculateBill adds it once.
     */
    @ColumnInfo(name = "flat_tax")
    var flatTax = 0.0
    @ColumnInfo(name = "discount_type")
    var discountType = 0
    @ColumnInfo(name = "flat_discount")
    var flatDiscount = 0.0

    var description: String? = null
    override fun getThumbnailUrl(): String? = null

    constructor()

    constructor(product: Product, quantity: Double, priceTypeEnum: PriceTypeEnum?, quantityUnit: QuantityUnit?, recipeSlug: String?, price: Double) {
        this.product = product
        this.productSlug = product.slug
        this.quantity = quantity
        this.price = price
        this.discountPercent = product.discountPercentage
        this.taxPercent = product.taxPercentage
        this.quantityUnitSlug = if (quantityUnit != null) quantityUnit.slug ?: "" else ""
        currentSelectedUnit = quantityUnit
        // A null recipe becomes "0", the same as the field default.
        this.recipeSlug = recipeSlug ?: "0"
    }

    /**
     * Quantity defaults to the product's current stock quantity, or 0.0 when the product has none.
     */
    constructor(product: Product, priceTypeEnum: PriceTypeEnum?, quantityUnit: QuantityUnit?, recipeSlug: String?) : this(product, product.productQuantities?.currentQuantity ?: 0.0, priceTypeEnum, quantityUnit, recipeSlug) {}
    /**
     * The price comes from product.getDynamicPrice, so priceTypeEnum must be non-null on this path
     * or the !! throws.
     */
    constructor(product: Product, quantity: Double, priceTypeEnum: PriceTypeEnum?, quantityUnit: QuantityUnit?, recipeSlug: String?) : this(product, quantity, priceTypeEnum, quantityUnit, recipeSlug, product.getDynamicPrice(priceTypeEnum!!)) {}

    /**
     * Gives three forms: for stock adjustments the converted quantity and unit title; with cash
     * in/out enabled roughly "price * quantity unit -discount +tax = total"; otherwise the raw
     * quantity.
     */
    fun getTotalBillDetailString(context: Context, settings: TransactionSettings?, transactionType: Int): String {
        val title = if (currentSelectedUnit != null) currentSelectedUnit!!.title else " "
        if (TransactionTypeHelper.isStockAdjustment(transactionType)) {
            return "${getConvertedQuantityStr(settings)} $title"
        } else if (settings != null && settings.isCashInOutEnabled) {
            val calPrice = NumberFormatter.handleBigDecimal(price, settings);
            val total = NumberFormatter.handleBigDecimal(calculateBill(settings), settings)
            var taxStr = ""
            // The tax and discount parts appear only when positive, so a line with neither shows
            // just price, quantity and total.
            taxStr = if (flatTax > 0) "+" + NumberFormatter.handleBigDecimal(flatTax, settings) else taxStr
            val discountStr = if (flatDiscount > 0) "-" + NumberFormatter.handleBigDecimal(flatDiscount, settings) else ""
            return " " + calPrice + "  * " + getConvertedQuantityStr(settings) + " " + title + " " + discountStr + " " + taxStr + " = " + total
        }
        // Unlike the other branches, this shows the base-unit quantity, neither converted nor
        // formatted.
        return quantity.toString()
    }

    fun getConvertedQtyWithUnitName(currentSettings: TransactionSettings?): String {
        return "${getConvertedQuantityStr(currentSettings)} ${currentSelectedUnit?.title ?: ""}"
    }

    /**
     * Total is quantity × price + flatTax − flatDiscount, rounded by
     * NumberFormatter.roundTo2Decimal: 2 × 50 + 10 − 5 = 105. It reads the stored flat values, so
     * percentages changed since the last recompute do not show.
     */
    fun calculateBill(settings: TransactionSettings?): Double {
        val orignalPrice = quantity * price;
        return NumberFormatter.roundTo2Decimal(orignalPrice + flatTax - flatDiscount, settings)
    }

    /**
     * Refreshes the flat amounts from the percentages, then totals.
     */
    private fun calculateBillByUpdatingTaxDisPercent(settings: TransactionSettings?): Double {
        setFlatTaxAndDiscountFromPercent(settings)
        return calculateBill(settings)
    }

    private fun setFlatTaxAndDiscountFromPercent(settings: TransactionSettings?) {
        // With tax before discount, tax is taken on quantity × price and the discount on that base
        // plus the tax. For 2 × 50 the base is 100, and if the tax comes to 10 the discount is
        // taken on 110.
        if (settings != null && (settings.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type)) {
            val originalPrice = quantity * price
            val flatTax1 = if (settings.enableTaxPercentOnProduct) StringUtils.toFlatFromPercent(taxPercent, originalPrice) else 0.0
            flatTax = flatTax1
            flatDiscount = if (settings.enableDiscountPercentOnProduct) StringUtils.toFlatFromPercent(discountPercent,
                    originalPrice + flatTax1) else 0.0
        } else {
            // This branch also covers null settings: discount on the base, tax on the base minus
            // the discount. A disabled or null setting gives 0.0 for that amount.
            val originalPrice = quantity * price
            val flatD = if (settings != null && settings.enableDiscountPercentOnProduct) StringUtils.toFlatFromPercent(discountPercent, originalPrice) else 0.0
            flatDiscount = flatD
            flatTax = if (settings != null && settings.enableTaxPercentOnProduct) StringUtils.toFlatFromPercent(taxPercent, originalPrice - flatD) else 0.0
        }
        // Both types are marked flat because the flat fields now hold the amounts calculateBill
        // uses.
        taxType = FlatOrPercentEnum.TYPE_FLAT.type
        discountType = FlatOrPercentEnum.TYPE_FLAT.type
    }

    /**
     * Works in the reverse direction over the same bases: with tax before discount, the discount
     * percent is measured against quantity × price plus flatTax, and otherwise the tax percent
     * against quantity × price minus flatDiscount. The flat values stay unchanged.
     */
    fun setTaxAndDiscountPercentFromFlat(settings: TransactionSettings?) {
        if (settings != null && (settings.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type)) {
            val originalPrice = quantity * price
            taxPercent = if (settings.enableTaxPercentOnProduct) StringUtils.toPercentFromFlat(flatTax, originalPrice) else 0.0
            discountPercent = if (settings.enableDiscountPercentOnProduct) StringUtils.toPercentFromFlat(flatDiscount, originalPrice + flatTax) else 0.0
        } else {
            val originalPrice = quantity * price
            discountPercent = if (settings != null && settings.enableDiscountPercentOnProduct) StringUtils.toPercentFromFlat(flatDiscount, originalPrice) else 0.0
            taxPercent = if (settings != null && settings.enableTaxPercentOnProduct) StringUtils.toPercentFromFlat(flatTax, originalPrice - flatDiscount) else 0.0
        }
        taxType = FlatOrPercentEnum.TYPE_FLAT.type
        discountType = FlatOrPercentEnum.TYPE_FLAT.type
    }

    fun getConvertedQuantityStr(settings: TransactionSettings?): String {
        return NumberFormatter.handleBigDecimalQuantityStr(convertedQuantity, settings)
    }

    /**
     * Reading and writing both convert through currentSelectedUnit, so set the unit before
     * assigning this.
     */
    var convertedQuantity: Double
        get() = ConversionUtils.convertFromBaseUnitTo(currentSelectedUnit, quantity)
        set(quentity) {
            quantity = ConversionUtils.convertToBaseUnit(currentSelectedUnit, quentity)
        }

    private fun setProfitWithQty(profit: Double, settings: TransactionSettings?) {
        // Multiplies the per-unit profit by the base-unit quantity: 20 × 2 = 40.
        this.profit = NumberFormatter.roundTo2Decimal(profit * quantity, settings)
    }

    /**
     * Converts to base units and caps at product.maxAvailable when that is positive. With a cap of
     * 5 and a converted 7, quantity becomes 5 and the call returns false. A missing product or a
     * cap of 0 means no cap.
     */
    fun setQuantityAfterConverting(quentity: Double): Boolean {
        val q = ConversionUtils.convertToBaseUnit(currentSelectedUnit, quentity)
        return if ((product?.maxAvailable ?: 0.0) > 0.0 && q > (product?.maxAvailable ?: 0.0)) {
            quantity = product?.maxAvailable ?: 0.0
            false
        } else {
            quantity = q
            true
        }
    }

    fun makeBillStr(settings: TransactionSettings?): String {
        // Null settings count as cash in/out enabled, and dropping "-" shows a negative total as
        // its magnitude.
        return if (settings == null || settings.isCashInOutEnabled) {
            NumberFormatter.handleBigDecimal(calculateBill(settings), settings).replace("-", "");
        } else {
            "" + quantity
        }
    }

    /**
     * Same as makeBillStr, but first overwrites the stored flats from the percentages.
     */
    fun makeBillStrForCart(settings: TransactionSettings?): String {
        return if (settings == null || settings.isCashInOutEnabled) {
            NumberFormatter.handleBigDecimal(calculateBillByUpdatingTaxDisPercent(settings), settings).replace("-", "");
        } else {
            "" + quantity
        }
    }

    /**
     * Computes profit for sales and consumer returns; any other transaction type resets it to zero.
     */
    fun updateSelfProfit(transactionType: Int) {
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
            // Per-unit profit is price minus the average purchase price: price 50, average 30 and
            // quantity 2 give 40. Rounding here gets null settings.
            setProfitWithQty(price - (if (product != null) product!!.averagePurchasePrice else 0.0), null)
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) {
            // Consumer returns negate the same amount, giving −40 in that example.
            setProfitWithQty(-1 * (price - (if (product != null) product!!.averagePurchasePrice else 0.0)), null)
        } else {
            profit = 0.0
        }
    }

    fun priceTypeChanged(priceTypeEnum: PriceTypeEnum) {
        price = if (product != null) product!!.getDynamicPrice(priceTypeEnum) else 0.0
    }

    /**
     * For vendor and consumer returns the profit is added to the bill, otherwise it is subtracted.
     *
     * @return Cost
     */
    fun getPurchaseCost(settings: TransactionSettings?, transactionType: Int): Double {
        // With a bill of 105 and a profit of 40 this gives 145 for either return type and 65
        // otherwise.
        return if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
                || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) calculateBill(settings) + NumberFormatter.roundTo2Decimal(profit, settings) else calculateBill(settings) - NumberFormatter.roundTo2Decimal(profit, settings)
    }

    /**
     * Recomputes the flat tax and discount from their percentages and returns the discount percentage.
     */
    fun calculateDiscountPercentStr(settings: TransactionSettings?): Double {
        setFlatTaxAndDiscountFromPercent(settings)
        return discountPercent
    }

    /**
     * Returns the tax percent unchanged; the call serves to refresh flatTax and flatDiscount.
     */
    fun calculateTaxPercentStr(settings: TransactionSettings?): Double {
        setFlatTaxAndDiscountFromPercent(settings)
        return taxPercent
    }

    /**
     * Sets only the percent; the flat values and the bill follow after a recompute such as
     * makeBillStrForCart.
     */
    fun setDiscountPercent(discountPercent: Double) {
        this.discountPercent = discountPercent
    }

    fun setTaxPercent(taxPercent: Double) {
        this.taxPercent = taxPercent
    }

    /**
     * Gives the same result as getConvertedQuantityStr, the quantity in the selected unit.
     */
    fun getQuantityStr(settings: TransactionSettings?): String {
        return getConvertedQuantityStr(settings)
    }
}
