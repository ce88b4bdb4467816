/*
 * Room entity for a party stored in the Party table, with a unique index on slug and its role held
 * in roleId, plus display and report helpers. The sign of balance picks the wording and colour in
 * getBalanceTextCustomers. latLong is kept as one "latitude,longitude" string that setLatLong
 * writes and the latitude and longitude getters split back. userArea and userCategory are not
 * persisted, so the caller must fill them before getCategoryForGroup can return them. As a
 * ReportEntity it reports its name and slug with every quantity and price at zero, and equality
 * and hashing rest on id alone.
 */
package com.garvirix.shopkeeper.database.entities

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.GroupByEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_models.ReportEntity
import com.garvirix.shopkeeper.utils.NumberFormatter
import java.io.Serializable
import kotlin.math.abs

@Entity(tableName = "Party", indices = [Index(value = ["slug"], unique = true)])
class Party : BaseEntity, Serializable, ReportEntity {
    /**
     * Stays 0 until Room assigns a value on insert, because autoGenerate treats 0 as unset.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var name: String? = null
    var phone: String? = null
    var address: String? = null
    /**
     * getBalanceTextCustomers reads only the sign: above zero shows the "you will pay" text, below
     * zero the "you will get" text, and zero the settled text.
     */
    var balance = 0.0
    @ColumnInfo(name = "opening_balance")
    var openingBalance = 0.0
    var thumbnail: String? = null
    @ColumnInfo(name = "role_id")
    var roleId = 0
    @ColumnInfo(name = "person_status")
    var personStatus = 0
    @ColumnInfo(name = "digital_id")
    var digitalId: String? = null
    /**
     * Stored as "latitude,longitude", the format setLatLong writes and the latitude and longitude
     * getters parse.
     */
    @ColumnInfo(name = "lat_long")
    var latLong: String? = null
    @ColumnInfo(name = "area_slug")
    var areaSlug: String? = null
    @ColumnInfo(name = "category_slug")
    var categorySlug: String? = null
    var email: String? = null
    var description: String? = null

    constructor() {}

    //returns true if the roleId equals the vendor roleId
    //or the default vendor roleId
    val isVendor: Boolean
        get() = roleId == UserTypeEnum.USER_TYPE_VENDOR.type ||
                roleId == UserTypeEnum.DEFAULT_VENDOR.type

    //builds the balance text, highlighting the amount in a colour chosen by the sign of the balance
    fun getBalanceTextCustomers(
        context: Context, currencyInfo: CurrencyInfo,
        hasBalanceViewPermission: Boolean, transactionSettings: TransactionSettings
    ): Spanned {
        // Without permission a plain "N/A" is returned with no styling.
        if (!hasBalanceViewPermission) {
            return SpannableString("N/A")
        }
        val str: String
        val colorId: Int
        // The absolute value is formatted, so only the wording and colour show the sign. For
        // example, a balance of -250.0 shows a formatted 250 inside the "you will get" text in
        // red.
        val bal = NumberFormatter.handleBigDecimal(abs(balance), transactionSettings)
        if (balance > 0) {
            str = java.lang.String.format(
                context.getString(R.string.you_will_pay_d),
                currencyInfo.symbol, bal
            )
            colorId = Color.GREEN
        } else if (balance < 0) {
            str = java.lang.String.format(
                context.getString(R.string.you_will_get_d),
                currencyInfo.symbol, bal
            )
            colorId = Color.RED
        } else {
            colorId = Color.BLACK
            str = java.lang.String.format(
                context.getString(R.string.settled_up_d),
                currencyInfo.symbol, bal
            )
        }
        val spannableString = SpannableString(str)
        val rawString = spannableString.toString()
        // All three spans (colour, bold, 1.5x size) cover the first place the formatted amount
        // appears in the final text, so only the number is styled.
        val start = rawString.indexOf(bal)
        val end = start + bal.length
        spannableString.setSpan(
            ForegroundColorSpan(colorId),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            RelativeSizeSpan(1.5f),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    //returns the latitude of user based on latLong field
    val latitude: Double
        get() {
            // A null or empty value gives 0.0 instead of failing to parse.
            if (latLong.isNullOrEmpty()) return 0.0
            // Takes the piece before the comma, so "12.5,77.3" gives 12.5.
            return latLong!!.split(",").toTypedArray()[0].toDouble()
        }

    //returns the longitude of user based on latLong field
    val longitude: Double
        get() {
            if (latLong.isNullOrEmpty()) return 0.0
            // Takes the last piece, so "12.5,77.3" gives 77.3.
            return latLong!!.split(",").toTypedArray().last().toDouble()
        }

    /**
     * Ignored by Room, so it is null after loading until the caller assigns it.
     */
    @Ignore
    var userArea: Category? = null
    @Ignore
    var userCategory: Category? = null

    /**
     * Joins the two parts with a comma, which is the format the latitude and longitude getters
     * split.
     */
    fun setLatLong(latitude: String, longitude: String) {
        latLong = "$latitude,$longitude"
    }

    fun getCategoryForGroup(groupByEnum: GroupByEnum): Category? {
        return if (groupByEnum == GroupByEnum.GROUP_BY_AREA) {
            userArea
        } else if (groupByEnum == GroupByEnum.GROUP_BY_CATEGORY) {
            userCategory
        } else {
            // Any other grouping gets a new catch-all Category with slug "-1" and title "All" on
            // every call.
            val category = Category()
            category.slug = "-1"
            category.title = "All"
            category
        }
    }

    override fun getThumbnailUrl() = thumbnail

    override val reportTitle get() = name ?: ""

    override val uniqueId get() = slug ?: ""

    /**
     * Parties carry no stock or prices, so each quantity and price reported here is zero.
     */
    override val currentQuantity get() = 0.0

    override val openingQuantity: Double? get() = 0.0

    override val purchasePrice get() = 0.0

    override val salePrice get() = 0.0

    override val wholeSalePrice get() = 0.0

    override val avgPurchasePrice get() = 0.0

    /**
     * Only id decides equality, so two parties not yet inserted (both with id 0) are equal.
     * hashCode returns id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Party) return false
        return if (id != other.id) false else true
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return name ?: ""
    }

    companion object {

        /**
         * Builds a placeholder party with id 0 and its name set to the create_new string, for an
         * "add new" entry.
         */
        fun dummyItemForAddNew(context: Context): Party {
            val party = Party()
            party.name = context.getString(R.string.create_new)
            return party
        }
    }
}
