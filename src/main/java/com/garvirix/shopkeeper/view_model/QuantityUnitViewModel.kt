package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.repository.QuantityUnitRepository
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The measuring types (parent units, e.g. weight) and the units under the selected one (kg, g).
 * Positions are those of the screen's spinner, which lists parentUnitTypes in order.
 */
class QuantityUnitViewModel @Inject constructor(
    application: Application,
    private val quantityUnitRepository: QuantityUnitRepository
) : BaseModuleViewModel(application) {

    val parentUnitTypes = MutableLiveData<ArrayList<QuantityUnit>?>()
    val childUnitsOfSelectedParent = MutableLiveData<List<QuantityUnit>?>()

    fun reloadParentUnits() {
        viewModelScope.launch(Dispatchers.IO) {
            parentUnitTypes.postValue(quantityUnitRepository.getParentUnits()?.let { ArrayList(it) } ?: arrayListOf())
        }
    }

    fun getSelectedParentUnit(position: Int): QuantityUnit? = parentUnitTypes.value?.getOrNull(position)

    /**
     * Loads the units of the parent at the spinner position; a position without a saved parent
     * gives an empty list. A parent without a base unit gets its first unit as the base, so the
     * units added after it ask for their conversion to it.
     */
    fun reloadUnitsByParentId(position: Int) {
        val parent = getSelectedParentUnit(position)
        val parentSlug = parent?.slug
        viewModelScope.launch(Dispatchers.IO) {
            val units = if (parentSlug.isNullOrEmpty()) emptyList() else quantityUnitRepository.getAllUnitsByParentId(parentSlug)
            val base = units?.firstOrNull()?.takeIf { parent != null && StringUtils.isEmptyId(parent.baseConversionUnitSlug) }
            base?.let { parent?.baseConversionUnitSlug = it.slug }
            childUnitsOfSelectedParent.postValue(units)
            if (base != null) quantityUnitRepository.updateQuantityUnit(parent!!)
        }
    }

    /** The unit with this slug among the loaded units of the selected parent. */
    fun getQuantityUnitByIdOfCurrentParent(unitSlug: String?): QuantityUnit? =
        childUnitsOfSelectedParent.value?.firstOrNull { it.slug == unitSlug }

    fun getUnitById(unitSlug: String?): LiveData<QuantityUnit?> {
        val data = MutableLiveData<QuantityUnit?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(quantityUnitRepository.getUnitBySlug(unitSlug))
        }
        return data
    }

    fun addNewQuantityUnit(quantityUnit: QuantityUnit): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(quantityUnitRepository.addNewQuantityUnit(quantityUnit))
        }
        return data
    }

    fun updateQuantityUnit(quantityUnit: QuantityUnit): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            quantityUnitRepository.updateQuantityUnit(quantityUnit)
            data.postValue(true)
        }
        return data
    }

    fun deleteQuantityUnit(quantityUnit: QuantityUnit): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(quantityUnitRepository.deleteQuantityUnit(quantityUnit))
        }
        return data
    }

    /** Posts the parent unit's slug. */
    fun addOrUpdateParentUnit(quantityUnit: QuantityUnit): LiveData<String?> {
        val data = MutableLiveData<String?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(quantityUnitRepository.addOrUpdateParentUnit(quantityUnit))
        }
        return data
    }
}
