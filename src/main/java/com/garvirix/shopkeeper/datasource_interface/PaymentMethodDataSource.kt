package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.enums.DeletionTypeEnum

/**
 * Local store of payment methods (cash in hand, bank accounts). Implemented on the Room database by PaymentMethodDataSourceImp.
 */
interface PaymentMethodDataSource {

    suspend fun getAllPaymentMethods(businessSlug: String?): MutableList<PaymentMethod>

    suspend fun getTotalCashInHandSync(businessSlug: String?): Double

    suspend fun getPaymentMethodSlugs(businessSlug: String?): MutableList<String?>

    suspend fun getOpeningAmount(businessSlug: String?): Double

    suspend fun addOrUpdate(paymentMethods: List<PaymentMethod>?): Boolean

    suspend fun addOrUpdate(mPaymentMethod: PaymentMethod, businessSlug: String?, userSlug: String?): Boolean

    suspend fun removeMethod(paymentMethod: PaymentMethod?, deletionTypeEnum: DeletionTypeEnum?): Boolean

    suspend fun getCashInHandSync(paymentMethodId: String?): PaymentMethod?

    suspend fun getPaymentMethodsToBeSync(businessSlug: String?): MutableList<PaymentMethod>?
}
