package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.view_model.ReportsActivityViewModelBase

import javax.inject.Inject

class ReportsActivityViewModel @Inject constructor(
    application: Application,
    personRepository: PersonRepository,
    productsRepository: ProductsRepository,
    paymentMethodRepository: PaymentMethodRepository,
    transactionRepository: TransactionsRepository
) : ReportsActivityViewModelBase(
    application,
    personRepository,
    productsRepository,
    paymentMethodRepository,
    transactionRepository
) {
    override fun isReportsSubscriptionValid(): Boolean {
        return true
    }
}
