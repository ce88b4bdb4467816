/*
 * Adds, updates and deletes Party records through PersonRepository, each inside a viewModelScope
 * coroutine. Each method returns a LiveData that receives the outcome once the repository call
 * finishes. After each change it calls DbActivityListener.newDbActivity with a numeric code for
 * the kind of change. A null party skips both the repository write and the activity notice.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonViewModel @Inject constructor(
    application: Application,
    private val personRepository: PersonRepository,
) : BaseModuleViewModel(application)
{
    var party: Party? = null

    fun addNewParty(party: Party?): LiveData<String> {
        val addNewPartyLiveData = MutableLiveData<String>()

        viewModelScope.launch {
            // The posted string is whatever insert returns for the new row. If party is null,
            // nothing is ever posted.
            party?.let { thisParty ->
                    val addedProductSlug = personRepository.insert(thisParty)
                    addNewPartyLiveData.postValue(addedProductSlug)

                // 6: party inserted
                DbActivityListener.newDbActivity(
                    getApplication(),
                    6
                )
            }
        }
        return addNewPartyLiveData
    }

    fun updateParty(party: Party?): LiveData<String>
    {
        val updatePartyLiveData = MutableLiveData<String>()
        // The null check runs before launching, so a null party starts no coroutine and the
        // returned LiveData never gets a value.
        party?.let { thisParty ->
            viewModelScope.launch {
                // Runs before update, and the activity notice is sent before the write itself
                // completes.
                personRepository.setUpdatedStatus(thisParty)
                // 5: party updated
                DbActivityListener.newDbActivity(
                    getApplication(),
                    5
                )
                val updatedSlug = personRepository.update(thisParty)
                updatePartyLiveData.postValue(updatedSlug)
            }
        }
        return updatePartyLiveData
    }

    fun deleteParty(party: Party?): LiveData<Boolean> {
        val isPartyDeletedLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            party?.let {
                // The deletion mode comes from getDefaultDeletionType in BaseModuleViewModel, not
                // from the caller.
                personRepository.delete(it, getDefaultDeletionType())
                // 4: party deleted
                DbActivityListener.newDbActivity(
                    getApplication(),
                    4
                )
            }
            isPartyDeletedLiveData.postValue(true)
        }
        return isPartyDeletedLiveData
    }


}
