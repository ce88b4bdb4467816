package com.garvirix.shopkeeper.database.entities

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_models.ReportEntity
import com.garvirix.shopkeeper.utils.NumberFormatter
import java.io.Serializable

/**
 * A product, service or recipe of the business. Stock is kept per warehouse in ProductQuantities;
 * the fields marked Ignore are filled by the data sources after a read.
 */
@Entity(tableName = "Product", indices = [Index(value = ["slug"], unique = true)])
class Product : BaseEntity(), Serializable, ReportEntity {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var title: String? = null

    var description: String? = null

    @ColumnInfo(name = "retail_price")
    var retailPrice: Double = 0.0

    @ColumnInfo(name = "wholesale_price")
    override var wholeSalePrice: Double = 0.0

    @ColumnInfo(name = "purchase_price")
    override var purchasePrice: Double = 0.0

    @ColumnInfo(name = "avg_purchase_price")
    var averagePurchasePrice: Double = 0.0

    @ColumnInfo(name = "opening_quantity_purchase_price")
    var openingQuantityPurchasePrice: Double = 0.0

    @ColumnInfo(name = "tax_percentage")
    var taxPercentage: Double = 0.0

    @ColumnInfo(name = "discount_percentage")
    var discountPercentage: Double = 0.0

    var thumbnail: String? = null

    @ColumnInfo(name = "status_id")
    var statusId: Int = 0

    @ColumnInfo(name = "type_id")
    var typeId: Int = 0

    @ColumnInfo(name = "digital_id")
    var digitalId: String? = null

    @ColumnInfo(name = "base_unit_slug")
    var baseUnitSlug: String? = null

    @ColumnInfo(name = "default_unit_slug")
    var defaultUnitSlug: String? = null

    @ColumnInfo(name = "minimum_quantity_unit_slug")
    var minimumQuantityUnitSlug: String? = null

    @ColumnInfo(name = "opening_quantity_unit_slug")
    var openingQuantityUnitSlug: String? = null

    @ColumnInfo(name = "category_slug")
    var categorySlug: String? = null

    @ColumnInfo(name = "expiry_date")
    var expiryDate: String? = null

    var manufacturer: String? = null

    @ColumnInfo(name = "expiry_alert")
    var expiryAlert: String? = null

    /** Stock of the product in the selected warehouse. */
    @Ignore
    var productQuantities: ProductQuantities? = null

    /** Stock of the product in every warehouse. */
    @Ignore
    var allQuantities: List<ProductQuantities>? = null

    @Ignore
    var productCategory: Category? = null

    @Ignore
    var baseUnit: QuantityUnit? = null

    @Ignore
    var openingQuantityUnit: QuantityUnit? = null

    @Ignore
    var minimumQuantityUnit: QuantityUnit? = null

    /** The unit the product is shown and entered in; its slug is saved as defaultUnitSlug. */
    @Ignore
    var currentQuantityUnit: QuantityUnit? = null

    /** Upper bound for a sale line; 0 or less means no bound. */
    @Ignore
    var maxAvailable: Double = 0.0

    /** How many times the product was scanned into the cart. */
    @Ignore
    var selectedQuantityInCart: Int = 0

    @Ignore
    var isChecked: Boolean = false

    fun getDynamicPrice(priceTypeEnum: PriceTypeEnum): Double {
        return when (priceTypeEnum) {
            PriceTypeEnum.PRICE_TYPE_WHOLESALE -> wholeSalePrice
            PriceTypeEnum.PRICE_TYPE_PURCHASE -> purchasePrice
            PriceTypeEnum.PRICE_TYPE_RETAIL -> retailPrice
        }
    }

    /** Stock summed over all warehouses read into allQuantities. */
    fun sumOfCurrentQuantity(): Double = allQuantities?.sumOf { it.currentQuantity } ?: 0.0

    fun trimmedTitle(): String = title?.trim() ?: ""

    /*
     * The texts below are the product card's labels (fragment_product_item binds them as Spanned):
     * the stock with its base unit and the prices formatted with the currency.
     */
    fun getConvertedQuantityStr(context: Context, transactionSettings: TransactionSettings?): Spanned {
        val quantity = productQuantities?.currentQuantity ?: sumOfCurrentQuantity()
        val unit = baseUnit?.title ?: ""
        return SpannableString((NumberFormatter.handleBigDecimalQuantityStr(quantity, transactionSettings) + " " + unit).trim())
    }

    fun getRetailPriceText(context: Context, transactionSettings: TransactionSettings?, currencyInfo: CurrencyInfo?): Spanned =
        SpannableString(NumberFormatter.handleBigDecimal(retailPrice, currencyInfo, transactionSettings))

    fun getWholeSalePriceText(context: Context, transactionSettings: TransactionSettings?, currencyInfo: CurrencyInfo?): Spanned =
        SpannableString(NumberFormatter.handleBigDecimal(wholeSalePrice, currencyInfo, transactionSettings))

    fun getPurchasePrice(context: Context, transactionSettings: TransactionSettings?, currencyInfo: CurrencyInfo?): Spanned =
        SpannableString(NumberFormatter.handleBigDecimal(purchasePrice, currencyInfo, transactionSettings))

    fun getAvgPurchasePriceText(context: Context, transactionSettings: TransactionSettings?, currencyInfo: CurrencyInfo?): Spanned =
        SpannableString(NumberFormatter.handleBigDecimal(averagePurchasePrice, currencyInfo, transactionSettings))

    override val reportTitle: String get() = title ?: ""

    override val uniqueId: String get() = slug ?: ""

    override val openingQuantity: Double? get() = productQuantities?.openingQuantity ?: allQuantities?.sumOf { it.openingQuantity }

    override val currentQuantity: Double get() = productQuantities?.currentQuantity ?: sumOfCurrentQuantity()

    override val salePrice: Double get() = retailPrice

    override val avgPurchasePrice: Double get() = averagePurchasePrice

    override fun getThumbnailUrl(): String? = thumbnail

    override fun toString(): String = title ?: ""

    companion object {
        /** Placeholder entry offering to create a new product. */
        fun dummyProductForAddNew(context: Context): Product {
            val product = Product()
            product.title = context.getString(R.string.create_new)
            return product
        }
    }
}
