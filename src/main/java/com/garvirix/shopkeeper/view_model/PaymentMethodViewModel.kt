package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds, updates and removes payment methods (cash, bank accounts...).
 */
class PaymentMethodViewModel @Inject constructor(
    application: Application,
    private val deletedRecordsRepository: DeletedRecordsRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) : BaseModuleViewModel(application) {

    /** Adds a new method or updates an existing one; posts whether it was saved. */
    fun savePaymentMethod(paymentMethod: PaymentMethod?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val saved = paymentMethodRepository.addOrUpdate(paymentMethod)
            if (saved) {
                // 2: payment method saved
                DbActivityListener.newDbActivity(getApplication(), 2)
            }
            data.postValue(saved)
        }
        return data
    }

    /** Removes the method and records the deletion for sync; posts whether it was removed. */
    fun removePaymentMethod(paymentMethod: PaymentMethod?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val deletionType = getDefaultDeletionType()
            val removed = paymentMethodRepository.removeMethod(paymentMethod, deletionType)
            val slug = paymentMethod?.slug
            if (removed && slug != null) {
                deletedRecordsRepository.addNewRecord(slug, EntityTypeEnum.ENTITY_TYPE_PAYMENT_METHOD, deletionType)
                // 3: payment method removed
                DbActivityListener.newDbActivity(getApplication(), 3)
            }
            data.postValue(removed)
        }
        return data
    }
}
