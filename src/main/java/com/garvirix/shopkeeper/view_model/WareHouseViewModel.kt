package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.repository.WareHouseRepository
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists, adds, updates and deletes the warehouses of the active business.
 */
class WareHouseViewModel @Inject constructor(
    application: Application,
    private val wareHouseRepository: WareHouseRepository
) : BaseModuleViewModel(application) {

    /** The warehouse being added or edited. */
    @get:JvmName("getWareHouseValue")
    @set:JvmName("setWareHouseValue")
    var wareHouse: WareHouse? = null

    private var listValues: ArrayList<WareHouse>? = null
    private var isShowOptionMenu: Boolean? = null

    fun getWareHouse(): WareHouse? = wareHouse

    fun getListValues(): ArrayList<WareHouse>? = listValues

    fun setListValues(listValues: ArrayList<WareHouse>?) {
        this.listValues = listValues
    }

    fun getIsShowOptionMenu(): Boolean? = isShowOptionMenu

    fun setIsShowOptionMenu(showOptionMenu: Boolean?) {
        isShowOptionMenu = showOptionMenu
    }

    fun getAllWarehouse(query: String?): LiveData<List<WareHouse>?> {
        val data = MutableLiveData<List<WareHouse>?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(wareHouseRepository.getAllWareHouse(query))
        }
        return data
    }

    /** Posts the new warehouse's slug. */
    fun insert(wareHouse: WareHouse?): LiveData<String?> {
        val data = MutableLiveData<String?>()
        val newWareHouse = wareHouse ?: return data
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(wareHouseRepository.insert(newWareHouse))
        }
        return data
    }

    /** Posts the updated warehouse's slug. */
    fun update(wareHouse: WareHouse?): LiveData<String?> {
        val data = MutableLiveData<String?>()
        val updatedWareHouse = wareHouse ?: return data
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(wareHouseRepository.update(updatedWareHouse))
        }
        return data
    }

    /**
     * Stamps the edited warehouse as changed now by this user, so the update is synced; its slug
     * and creation date stay.
     */
    fun addRemoveDummyInfoForUpdate() {
        val editedWareHouse = wareHouse ?: return
        BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug).setBusinessInfo(editedWareHouse, editedWareHouse.slug)
    }

    /**
     * Deletes the warehouse and records the deletion for sync. Posts whether it was deleted.
     */
    fun deleteWarehouse(wareHouse: WareHouse?): LiveData<Boolean> {
        // Kept as the warehouse acted on: the list reads it back to drop its photo.
        this.wareHouse = wareHouse
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val deleted = wareHouse != null && wareHouseRepository.deleteWarehouse(wareHouse)
            if (deleted) {
                // 11: warehouse deleted
                DbActivityListener.newDbActivity(getApplication(), 11)
            }
            data.postValue(deleted)
        }
        return data
    }
}
