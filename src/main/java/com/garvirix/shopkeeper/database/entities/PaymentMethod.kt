/*
 * Room entity for a payment method in the PaymentMethod table, unique on slug, that holds a
 * current amount and an opening amount. The string getters pass these doubles through
 * NumberFormatter.handleBigDecimal with the given TransactionSettings, and one overload also puts
 * a currency symbol in front. isChecked is a selection flag that Room does not save. The companion
 * builds a placeholder item for an "add new" entry.
 */
package com.garvirix.shopkeeper.database.entities

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter
import java.io.Serializable

@Entity(tableName = "PaymentMethod", indices = [Index(value = ["slug"], unique = true)])
class PaymentMethod : BaseEntity(), Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var title: String = ""
    var description: String = ""
    var amount = 0.0
    @ColumnInfo(name = "opening_amount")
    var openingAmount = 0.0
    @ColumnInfo(name = "status_id")
    var statusId = 0

    /**
     * Ignored by Room, so it is false again on every loaded row.
     */
    @Ignore
    var isChecked = false

    companion object {

        fun dummyPaymentMethodForAddNew(context: Context): PaymentMethod {
            val pm = PaymentMethod()
            pm.title = context.getString(R.string.create_new)
            return pm
        }
    }

    fun getAmountStr(transactionSettings: TransactionSettings?): String {
        return NumberFormatter.handleBigDecimal(amount, transactionSettings)
    }

    fun getOpeningAmountStr(transactionSettings: TransactionSettings?): String {
        return NumberFormatter.handleBigDecimal(openingAmount, transactionSettings)
    }

    /**
     * A symbol of "$" gives "$ " followed by the formatted amount. A null currencyInfo or a null
     * symbol leaves only the number.
     */
    fun getAmountStr(
        currencyInfo: CurrencyInfo?,
        transactionSettings: TransactionSettings?
    ): String {
        return (currencyInfo?.symbol?.let { "$it " } ?: "") + NumberFormatter.handleBigDecimal(amount, transactionSettings)
    }

    override fun toString(): String {
        return title
    }

    /**
     * Payment methods have no thumbnail, so this returns null.
     */
    override fun getThumbnailUrl(): String? = null
}
