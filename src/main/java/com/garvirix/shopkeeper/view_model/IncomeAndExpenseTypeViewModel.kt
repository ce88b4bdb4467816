package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The expense types and extra income types. Each is stored as a party whose role is
 * UserTypeEnum.EXPENSE or UserTypeEnum.EXTRA_INCOME.
 */
class IncomeAndExpenseTypeViewModel @Inject constructor(
    application: Application,
    private val typesRepository: PersonRepository
) : BaseModuleViewModel(application) {

    fun getAllExpenseTypes(roleId: Int): LiveData<List<Party>?> {
        val data = MutableLiveData<List<Party>?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(typesRepository.getAll(listOf(roleId)))
        }
        return data
    }

    /** Posts the new type's slug (null when it was not saved). */
    fun addNewType(type: Party): LiveData<String?> {
        val data = MutableLiveData<String?>()
        viewModelScope.launch(Dispatchers.IO) {
            val slug = typesRepository.insert(type)
            type.slug = slug
            // 6: party inserted
            DbActivityListener.newDbActivity(getApplication(), 6)
            data.postValue(slug)
        }
        return data
    }

    /** Posts the updated type's slug. */
    fun updateExpenseType(type: Party): LiveData<String?> {
        val data = MutableLiveData<String?>()
        viewModelScope.launch(Dispatchers.IO) {
            val slug = typesRepository.update(type)
            // 5: party updated
            DbActivityListener.newDbActivity(getApplication(), 5)
            data.postValue(slug)
        }
        return data
    }

    fun deleteExpenseType(type: Party?, deletionTypeEnum: DeletionTypeEnum?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val deleted = typesRepository.delete(type, deletionTypeEnum)
            if (deleted) {
                // 4: party deleted
                DbActivityListener.newDbActivity(getApplication(), 4)
            }
            data.postValue(deleted)
        }
        return data
    }
}
