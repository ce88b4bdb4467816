/*
 * Loads, edits and saves the media attached to one entity, and downloads a media file to local
 * storage. Callers fill mediaList with items to keep and deletedList with items to remove, then
 * call saveUpdatedMedia, which handles deletions before saves. Each loading, saving or download
 * call returns its own new LiveData, filled later from a coroutine or a background task, so
 * observers only see results for the call they made.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.enums.MediaActionTypeEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.extensions.getEntityName
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository
import com.garvirix.shopkeeper.repository.EntityMediaRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.AsyncTasks
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.coroutines.launch

class EntityMediaViewModel @Inject constructor(application: Application , private val deletedRecordsRepository: DeletedRecordsRepository) : BaseModuleViewModel(application) {

    val entityMediaRepository: EntityMediaRepository = EntityMediaRepository(application)
    var allowEditDelete: Boolean = false
    var selectedEntity: BaseEntity? = null
    /**
     * Read once from an integer resource when the view model is built, so it can differ by device
     * configuration.
     */
    var noOfColumns = application.resources.getInteger(R.integer.number_of_columns_entity_media_fragment)
    /**
     * Items here are tied to the selected entity and stored by saveMediaInfo; when null, that step
     * is skipped.
     */
    var mediaList: ArrayList<EntityMedia>? = ArrayList()
    /**
     * Items here are marked and persisted as deletions by addDeleteMediaInfo; when null, nothing
     * is deleted.
     */
    var deletedList : ArrayList<EntityMedia>? = ArrayList()

    /**
     * Posts a loading state first, then wraps whatever the repository returns for the slug.
     */
    fun getMediaItem(entitySlug: String): LiveData<NetworkResponse<ArrayList<EntityMedia>>> {
        val entityMediaLiveData = MutableLiveData<NetworkResponse<ArrayList<EntityMedia>>>()
        viewModelScope.launch {
            entityMediaLiveData.postValue(NetworkResponse.buildLoading())
            val entityMedia = entityMediaRepository.getMediaOfEntity(entitySlug)
            entityMediaLiveData.postValue(NetworkResponse.build(entityMedia))
        }
        return entityMediaLiveData
    }

    /**
     * Always the same three options, in this order: add image, add audio, pick from gallery.
     */
    fun getOptionsListForEntity(context: Context): ArrayList<OptionMenu> {
        val optionsList = ArrayList<OptionMenu>()
        optionsList.add(OptionMenu(context.getString(R.string.title_add_image) , MenuTypeEnum.MENU_TYPE_ADD_IMAGE))
        optionsList.add(OptionMenu(context.getString(R.string.title_add_audio) , MenuTypeEnum.MENU_TYPE_ADD_AUDIO))
        optionsList.add(OptionMenu(context.getString(R.string.pick_from_gallary) , MenuTypeEnum.MENU_TYPE_PICK_FROM_GALLARY))

        return optionsList
    }


    /**
     * Every item is first marked for deletion, but only items with a positive id are written back.
     * Items with an id of zero or less are left unsaved. For example, ids 5 and 0 give one
     * repository write, for id 5. A hard-deletion record is added only when that item has a slug.
     */
    private suspend fun addDeleteMediaInfo() {

        deletedList?.forEach {
            it.actionRequired = MediaActionTypeEnum.ACTION_DELETE.action
            it.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value
        }

        deletedList?.forEach {
            if (it.id > 0) {
                entityMediaRepository.addOrUpdateMedia(it)
                it.slug?.let { it1 ->
                    deletedRecordsRepository.addNewRecord(it1, EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA, DeletionTypeEnum.DELETE_TYPE_HARD)
                }
            }
        }
    }

    /**
     * Each item gets the entity's slug and name before the whole list goes to the repository in
     * one call.
     */
    private suspend fun saveMediaInfo(entity : BaseEntity) {

        mediaList?.forEach {
            it.entitySlug = entity.slug
            it.entityName = entity.getEntityName()
        }

        mediaList?.let { entityMediaRepository.saveMediaInfo(it) }
    }

    /**
     * Deletions run before saves, and true is posted only after both have finished.
     */
    fun saveUpdatedMedia(entitySlug: BaseEntity): MutableLiveData<NetworkResponse<Boolean>> {
        val networkResponseLiveData = MutableLiveData<NetworkResponse<Boolean>>()

        viewModelScope.launch {
            addDeleteMediaInfo()
            saveMediaInfo(entitySlug)
            networkResponseLiveData.postValue(NetworkResponse.build(true))
        }

        return networkResponseLiveData
    }

    /**
     * The LiveData is returned at once. Loading is posted in onPreExecute, and the file or an
     * error message is posted from doInBackground.
     */
    fun downloadMediaFile(
            entityMedia: EntityMedia,
            outputFile: File
    ): LiveData<NetworkResponse<File>> {

        val dataSaveOrGetLiveData = MutableLiveData<NetworkResponse<File>>()
        object : AsyncTasks<Any?>() {
            override fun onPreExecute() {
                dataSaveOrGetLiveData.postValue(NetworkResponse.buildLoading())
            }

            override fun onPostExecute(result: Any?) {

            }

            override fun doInBackground(): Any? {
                try {
                    val url = URL(entityMedia.url)
                    // This connection is used only for its reported length; openStream below opens
                    // a separate connection for the data.
                    val urlConnection = url.openConnection() as URLConnection

                    // URLConnection reports -1 when the length is unknown. A length of 2048, for
                    // example, gives a 2048-byte buffer that must be filled exactly.
                    val file_size = urlConnection.contentLength
                    val `is` = DataInputStream(url.openStream())

                    // The buffer is sized from the reported content length, or read to the end of
                    // the stream when no length is reported, so the whole file is held in memory.
                    // readFully fails with an EOFException, handled by the general catch, if the
                    // stream ends early.
                    val buffer = `is`.use {
                        if (file_size < 0) it.readBytes() else ByteArray(file_size).also { b -> it.readFully(b) }
                    }

                    // Any existing file at outputFile is overwritten, and use closes the stream
                    // even when writing fails.
                    DataOutputStream(FileOutputStream(outputFile)).use { fos ->
                        fos.write(buffer)
                        fos.flush()
                    }
                    dataSaveOrGetLiveData.postValue(NetworkResponse.build(outputFile))
                } catch (e1: FileNotFoundException) {
                    // An HTTP error such as 404 usually surfaces here as FileNotFoundException.
                    // Either catch posts the exception's message, or its toString when there is no
                    // message.
                    dataSaveOrGetLiveData.postValue(
                            (e1.message ?: e1.toString()).let {
                                NetworkResponse.buildErrorMsgLocal(
                                        it
                                )
                            }
                    )
                } catch (e: Exception) {
                    dataSaveOrGetLiveData.postValue(
                            (e.message ?: e.toString()).let {
                                NetworkResponse.buildErrorMsgLocal(
                                        it
                                )
                            }
                    )
                }
                // The result is ignored, because onPostExecute does nothing.
                return null
            }
        }.execute()
        return dataSaveOrGetLiveData
    }

    /**
     * Nothing is posted back, so callers cannot observe when this save finishes.
     */
    fun saveEntity(entityMedia: EntityMedia) {
        viewModelScope.launch {
            entityMediaRepository.saveEntity(entityMedia)
        }
    }

    /**
     * True only when the path is non-null and a file exists at it.
     */
    fun mediaExistOnLocalStorage(localUrl: String?): Boolean = !(localUrl == null || !File(localUrl).exists())

}
