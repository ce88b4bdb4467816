/*
 * Keeps payment methods in the local database by passing each call on to paymentMethodDao, falling
 * back to an empty list, 0.0 or null when the database or DAO is null. Writes choose between
 * update and insert by first looking up an existing row by slug. Deletion is hard or soft
 * depending on the enum passed in.
 */
package com.garvirix.shopkeeper.database.datasource

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.datasource_interface.PaymentMethodDataSource
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.utils.NumberParser

class PaymentMethodDataSourceImp(private val database: ShopkeeperDatabase?) :
    PaymentMethodDataSource, BaseLocalDbDataSource() {

    override suspend fun getAllPaymentMethods(businessSlug: String?): MutableList<PaymentMethod> {
        return database?.paymentMethodDao?.getAllPaymentMethods(businessSlug) ?: mutableListOf()
    }

    override suspend fun getTotalCashInHandSync(businessSlug: String?): Double {
        return database?.paymentMethodDao?.getTotalCashInHand(businessSlug) ?: 0.0
    }

    override suspend fun getPaymentMethodSlugs(businessSlug: String?): MutableList<String?> {
        return database?.paymentMethodDao?.getAllPaymentMethodSlugs(businessSlug) ?: mutableListOf()
    }

    override suspend fun getOpeningAmount(businessSlug: String?): Double {
        return database?.paymentMethodDao?.getOpeningAmount(businessSlug) ?: 0.0
    }

    /**
     * A row is updated only when findIdBySlug gives an id above zero; a null or zero id leads to
     * insert. The stored id is copied onto the entity before update so the update hits the
     * existing row. Always returns true.
     */
    override suspend fun addOrUpdate(paymentMethods: List<PaymentMethod>?): Boolean {
        paymentMethods?.forEach {
            val methodId = database?.paymentMethodDao?.findIdBySlug(it.slug) ?: 0
            if (methodId > 0) {
                database?.paymentMethodDao?.findIdBySlug(it.slug)?.let { id -> it.id = id }
                database?.paymentMethodDao?.update(it)
            } else {
                database?.paymentMethodDao?.insert(it)
            }
        }
        return true
    }

    /**
     * For a new method, insert runs first so the value it returns, turned into an Int, can be
     * given to setBusinessInfo. A second update then saves the fields that call set.
     */
    override suspend fun addOrUpdate(
        mPaymentMethod: PaymentMethod, businessSlug: String?, userSlug: String?
    ): Boolean {
        val method = database?.paymentMethodDao?.getPaymentMethod(mPaymentMethod.slug)
        return if (method != null) {
            database?.paymentMethodDao?.update(mPaymentMethod)
            true
        } else {
            val id: Int = NumberParser.toInt(database?.paymentMethodDao?.insert(mPaymentMethod))
            mPaymentMethod.id = id
            setBusinessInfo(mPaymentMethod, id.toString(), false, businessSlug, userSlug)
            database?.paymentMethodDao?.update(mPaymentMethod)
            true
        }
    }

    override suspend fun removeMethod(
        paymentMethod: PaymentMethod?, deletionTypeEnum: DeletionTypeEnum?
    ): Boolean {
        // Any other type, null included, takes the soft path, which needs a non-null slug. A null
        // paymentMethod removes nothing but still returns true.
        if (deletionTypeEnum == DeletionTypeEnum.DELETE_TYPE_HARD) {
            paymentMethod?.let { database?.paymentMethodDao?.removeHard(it) }
        } else {
            paymentMethod?.slug?.let { slug ->
                database?.paymentMethodDao?.removeSoft(
                    slug
                )
            }
        }
        return true
    }

    override suspend fun getCashInHandSync(paymentMethodId: String?): PaymentMethod? {
        return database?.paymentMethodDao?.getPaymentMethod(paymentMethodId)
    }

    /**
     * Unlike getAllPaymentMethods, this gives null rather than an empty list when the database or
     * DAO is missing.
     */
    override suspend fun getPaymentMethodsToBeSync(businessSlug: String?): MutableList<PaymentMethod>? {
        return database?.paymentMethodDao?.getPaymentMethodToBeSync(businessSlug)
    }
}
