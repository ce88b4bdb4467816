/*
 * Wraps PaymentMethodDataSource for the active business and user taken from BaseRepository. Most
 * reads pass the active business slug, and when it is null they return early with null or 0.0
 * without asking the data source. The single-item addOrUpdate checks both slugs first, while the
 * bulk addOrUpdate, removeMethod and getCashInHandSync pass their arguments straight through.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.datasource_interface.PaymentMethodDataSource
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import javax.inject.Inject

class PaymentMethodRepository @Inject constructor(
    context: Application,
    private val paymentMethodDataSource: PaymentMethodDataSource
) : BaseRepository(context) {

    suspend fun getAllPaymentMethods(): List<PaymentMethod?>? {
        // The elvis return leaves the function before the call, so no query runs without an active
        // business.
        return paymentMethodDataSource.getAllPaymentMethods(activeBusinessSlug ?: return null)
    }

    suspend fun getTotalCashInHandSync(): Double {
        // With no active business the total is reported as 0.0 rather than null.
        return paymentMethodDataSource.getTotalCashInHandSync(activeBusinessSlug ?: return 0.0)
    }

    suspend fun getPaymentMethodSlugs(): MutableList<String?>? {
        return paymentMethodDataSource.getPaymentMethodSlugs(activeBusinessSlug ?: return null)
    }

    suspend fun getOpeningAmount(): Double {
        return paymentMethodDataSource.getOpeningAmount(activeBusinessSlug ?: return  0.0)
    }

    suspend fun addOrUpdate(paymentMethods: List<PaymentMethod>?) {
        paymentMethodDataSource.addOrUpdate(paymentMethods)
    }

    suspend fun addOrUpdate(mPaymentMethod: PaymentMethod?): Boolean {
        // Copied into locals so the null checks below smart-cast and the checked values are the
        // same ones passed on.
        val activeBusinessSlug = activeBusinessSlug
        val activeUserSlug = activeUserSlug
        // Short-circuits to false whenever the method or either slug is null. Otherwise it returns
        // the data source's own result.
        return mPaymentMethod != null && activeBusinessSlug != null && activeUserSlug != null && paymentMethodDataSource.addOrUpdate(mPaymentMethod, activeBusinessSlug, activeUserSlug)
    }

    suspend fun removeMethod(paymentMethod: PaymentMethod?, deletionTypeEnum: DeletionTypeEnum?): Boolean {
        return paymentMethodDataSource.removeMethod(paymentMethod, deletionTypeEnum)
    }

    suspend fun getCashInHandSync(paymentMethodId: String?): PaymentMethod? {
        return paymentMethodDataSource.getCashInHandSync(paymentMethodId)
    }

    suspend fun getPaymentMethodsToBeSync(): List<PaymentMethod?>? {
        return paymentMethodDataSource.getPaymentMethodsToBeSync(activeBusinessSlug ?: return null)
    }

    suspend fun getDefaultPaymentMethod(): PaymentMethod? {
        val businessSlug = activeBusinessSlug ?: return null
        // The default is the first entry in the data source's order, and an empty or null list
        // gives null.
        return paymentMethodDataSource.getAllPaymentMethods(businessSlug)?.firstOrNull()
    }
}
