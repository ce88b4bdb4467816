package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository
import com.garvirix.shopkeeper.repository.CategoryRepository
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the categories (product categories, areas, customer categories) and adds, updates and
 * deletes them.
 */
class CategoryViewModel @Inject constructor(
    application: Application,
    private val categoryRepository: CategoryRepository,
    private val deletedRecordsRepository: DeletedRecordsRepository
) : BaseModuleViewModel(application) {

    private var mCategory: Category? = null

    /** The category being added or edited. */
    val category: Category? get() = mCategory

    fun setCategory(category: Category?) {
        mCategory = category
    }

    var listValues: ArrayList<Category>? = null

    var selectedCategoryType: CategoryTypeEnum = CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS

    fun getAllCategories(query: String?): LiveData<List<Category>?> {
        val data = MutableLiveData<List<Category>?>()
        val categoryType = selectedCategoryType
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(ArrayList(categoryRepository.getAllCategories(query, categoryType) ?: emptyList()))
        }
        return data
    }

    /** Posts the new category's slug. */
    fun addNewCategory(): LiveData<String?> {
        val data = MutableLiveData<String?>()
        val newCategory = mCategory ?: return data
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(categoryRepository.insert(newCategory))
        }
        return data
    }

    /** Posts the updated category's slug. */
    fun updateCategory(): LiveData<String?> {
        val data = MutableLiveData<String?>()
        val updatedCategory = mCategory ?: return data
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(categoryRepository.update(updatedCategory))
        }
        return data
    }

    /**
     * Deletes the category and records the deletion for sync; posts whether it was deleted.
     */
    fun deleteCategory(category: Category?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val deleted = category != null && categoryRepository.delete(category)
            val slug = category?.slug
            if (deleted && slug != null) {
                deletedRecordsRepository.addNewRecord(slug, EntityTypeEnum.ENTITY_TYPE_CATEGORY, getDefaultDeletionType())
            }
            data.postValue(deleted)
        }
        return data
    }
}
