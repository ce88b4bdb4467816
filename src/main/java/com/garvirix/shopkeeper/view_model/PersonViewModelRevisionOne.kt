package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.GroupByEnum
import com.garvirix.shopkeeper.enums.PartiesFilterEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.fragments.PersonsPagerFragment
import com.garvirix.shopkeeper.interfaces.PersonFoundListener
import com.garvirix.shopkeeper.repository.CategoryRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The customers, vendors or investors screen: one page per category or area (as the user groups
 * them), the first page listing everyone. Its pages share this ViewModel.
 */
class PersonViewModelRevisionOne @Inject constructor(
    application: Application,
    private val personRepository: PersonRepository,
    private val categoryRepository: CategoryRepository
) : BaseModuleViewModel(application) {

    /** The roles listed; the first is the one given to new records. */
    var userRoleToFind: ArrayList<Int> = arrayListOf(UserTypeEnum.USER_TYPE_CUSTOMER.type, UserTypeEnum.WALK_IN_CUSTOMER.type)

    val selectedUserRole: UserTypeEnum?
        get() = UserTypeEnum.values().firstOrNull { it.type == userRoleToFind.firstOrNull() }

    var showOptions: Boolean = false

    var selectedPartiesFilter: PartiesFilterEnum = PartiesFilterEnum.FILTER_ALL_PARTIES

    /** The persons last listed by a single-list screen, shared with its adapter. */
    var listValues: ArrayList<Party>? = null

    /** The pages, one per category, in the order of categories. */
    var fragments: List<Fragment> = emptyList()
        private set

    var pageTitles: List<String> = emptyList()
        private set

    var categories: ArrayList<Category> = arrayListOf()
        set(value) {
            field = value
            fragments = value.map { PersonsPagerFragment.newInstance(it) }
            pageTitles = value.map { it.title ?: "" }
        }

    /** Every person of the listed roles, e.g. for export. */
    val allPersons: LiveData<List<Party>>?
        get() {
            val data = MutableLiveData<List<Party>>()
            val roles = ArrayList(userRoleToFind)
            viewModelScope.launch(Dispatchers.IO) {
                data.postValue(personRepository.getAll(roles))
            }
            return data
        }

    /**
     * The pages to show: "All" first, then the categories or areas, as the user groups persons.
     */
    fun loadAllCategoriesOrAreas(): LiveData<List<Category>> {
        val data = MutableLiveData<List<Category>>()
        val allTitle = getApplication<Application>().getString(R.string.all)
        val groupBy = userPreferenceHelper.getPersonGroupByEnum(getApplication())
        viewModelScope.launch(Dispatchers.IO) {
            val pages = arrayListOf(Category().apply { title = allTitle })
            val categoryType = when (groupBy) {
                GroupByEnum.GROUP_BY_AREA -> CategoryTypeEnum.CATEGORY_TYPE_AREA
                GroupByEnum.GROUP_BY_CATEGORY -> CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY
                else -> null
            }
            if (categoryType != null) {
                categoryRepository.getAllCategories(null, categoryType)?.let { pages.addAll(it) }
            }
            data.postValue(pages)
        }
        return data
    }

    /** One page of the persons of the listed roles in the category (all for the first page). */
    fun searchUser(query: String?, category: Category?, pageSize: Int, pageNo: Int): LiveData<List<Party>?> {
        val data = MutableLiveData<List<Party>?>()
        val roles = ArrayList(userRoleToFind)
        val filter = selectedPartiesFilter
        val categoryFilter = category?.takeIf { !it.slug.isNullOrEmpty() }
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(personRepository.searchCustomers(roles, query, categoryFilter, filter, pageSize, pageNo))
        }
        return data
    }

    /** Hands the business's default vendor (null when there is none) to the listener. */
    fun getDefaultVendor(personFoundListener: PersonFoundListener) {
        viewModelScope.launch {
            personFoundListener.onPersonFound(personRepository.getDefaultVendor())
        }
    }

    fun deleteParty(party: Party?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(party != null && personRepository.delete(party, getDefaultDeletionType()))
        }
        return data
    }

    /** Saves persons read from a sheet; posts whether they were saved. */
    fun savePersonsInDatabase(persons: ArrayList<Party>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val saved = personRepository.savePersonsInDatabase(persons)
            // 6: parties inserted
            DbActivityListener.newDbActivity(getApplication(), 6)
            data.postValue(saved)
        }
        return data
    }

    /** Whether the user may see the balances of the listed role. */
    fun hasViewBalancePermission(): Boolean {
        val permission = when (userRoleToFind.firstOrNull()) {
            UserTypeEnum.USER_TYPE_VENDOR.type, UserTypeEnum.DEFAULT_VENDOR.type -> PermissionEnum.PERMISSION_VENDOR_BALANCE
            UserTypeEnum.USER_TYPE_INVESTOR.type -> PermissionEnum.PERMISSION_INVESTOR_BALANCE
            else -> PermissionEnum.PERMISSION_CUSTOMER_BALANCE
        }
        return PermissionHelper.isPermissionGranted(permission, getApplication())
    }
}
