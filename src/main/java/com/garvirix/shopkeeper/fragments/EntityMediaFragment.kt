/*
 * Shows, adds and removes the media attached to one entity in a grid, and hands the edits back to
 * the host. Arguments from newInstance are read in onCreate into the view model, and onViewCreated
 * builds the grid and loads the entity's media by slug. Taps preview a file, downloading it first
 * if it is not stored locally. New files come from MediaUtils through onActivityResult and
 * onFileSaved, and deletions are kept aside until the host calls saveMediaInfo.
 */
package com.garvirix.shopkeeper.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.adapter.EntityMediaAdapter
import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.databinding.FragmentEntityMediaBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.MediaActionTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.interfaces.MediaIntentCallback
import com.garvirix.shopkeeper.interfaces.OnMediaItemSelectedListener
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.LocalFileUtils
import com.garvirix.shopkeeper.utils.MediaPreviewUtils
import com.garvirix.shopkeeper.utils.MediaUtils
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.view_model.EntityMediaViewModel
import java.io.File

/**
 * Acts as the listener for grid items, for MediaUtils results and for the add button, so all three
 * routes come back into this one class.
 */
class EntityMediaFragment: BaseFragment<EntityMediaViewModel, FragmentEntityMediaBinding>(), OnMediaItemSelectedListener, MediaIntentCallback, View.OnClickListener {

    /**
     * Built in onViewCreated only when a context exists, so resetData and the notify calls assume
     * the view has been created.
     */
    private lateinit var mediaAdapter: EntityMediaAdapter
    /**
     * Created in onCreate with this fragment as both owner and result callback, so it exists
     * before any onActivityResult arrives.
     */
    private lateinit var mediaUtils: MediaUtils

    override fun getViewModelClass(): Class<EntityMediaViewModel> = EntityMediaViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_entity_media

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaUtils = MediaUtils(this, this)
        arguments?.let {
            viewModel.allowEditDelete = it.getBoolean(ALLOW_EDIT_DELETE)
            // getInt gives 0 when the key is absent, and only a positive count replaces the view
            // model's default column count.
            val n = it.getInt(NO_OF_COLUMNS)
            if (n > 0) {
                viewModel.noOfColumns = n
            }
            // From API 33 the typed getSerializable overload is used, and older versions fall back
            // to the untyped call with a cast.
            viewModel.selectedEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SELECTED_ENTITY, BaseEntity::class.java)
            } else {
                it.getSerializable(SELECTED_ENTITY) as BaseEntity?
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAddNew.setOnClickListener(this)

        // The add button and the binding flag both follow allowEditDelete, so a read-only view has
        // no way to add media.
        binding.btnAddNew.visibility = if (viewModel.allowEditDelete) View.VISIBLE else View.GONE

        arguments?.let {
            binding.tvMediaTitle.text = it.getString(TITLE)
        }

        binding.allowEditDelete = viewModel.allowEditDelete

        context?.let {
            mediaAdapter = EntityMediaAdapter(it, viewModel.mediaList, viewModel.allowEditDelete, this)
            binding.recyclerMediaInfo.layoutManager = GridLayoutManager(context, viewModel.noOfColumns)
            binding.recyclerMediaInfo.adapter = mediaAdapter
        }

        // Without a selected entity or slug, nothing is loaded and the grid stays on whatever
        // viewModel.mediaList already holds.
        viewModel.selectedEntity?.slug?.let {
            viewModel.getMediaItem(it).observe(viewLifecycleOwner, Observer { response ->
                if (response.state == NetworkResponse.StateEnum.STATE_LOADING) {
                    showProgress()
                } else if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    response.data?.let { mediaList ->
                        context?.let {
                            hideProgress()

                            // The list is cleared and refilled in place rather than replaced, and
                            // the adapter is then told to redraw everything.
                            viewModel.mediaList?.clear()
                            viewModel.mediaList?.addAll(mediaList)
                            mediaAdapter.notifyDataSetChanged()

                            setNoMediaFoundVisibility()
                        }
                    }
                }
            })
        }
    }

    private fun setNoMediaFoundVisibility() {
        // The empty message shows when the list is null or has no items, and it is hidden
        // otherwise.
        binding.tvNoMediaFound.visibility = if (viewModel.mediaList != null && !viewModel.mediaList!!.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemSelected(entityMedia: EntityMedia?) {
        activity?.let { activity ->
            entityMedia?.let {
                // A file already on local storage opens straight away, and otherwise it is
                // downloaded first and its new path saved, so the next tap skips the download.
                if (viewModel.mediaExistOnLocalStorage(it.localUrl)) {
                    MediaPreviewUtils.open(activity, it)
                } else {
                    downloadMedia(it)?.observe(viewLifecycleOwner, Observer { response ->
                        if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                            hideProgress()

                            // update local url in entity media
                            it.localUrl = response.data?.path

                            // update in local db
                            viewModel.saveEntity(it)

                            MediaPreviewUtils.open(activity, it)
                        } else if (response.state == NetworkResponse.StateEnum.STATE_LOADING) {
                            showProgress()
                        } else if (response.state == NetworkResponse.StateEnum.STATE_FAILURE) {
                            hideProgress()
                            // The generic error text is shown only when the failed response
                            // carries a message, and that message itself is not displayed.
                            response.message?.let {
                                CommonMethods.showMessage(context, getString(R.string.some_error_occor))
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns null when there is no media, or when no context is available to create the target
     * file, so the caller then observes nothing.
     */
    private fun downloadMedia(entityMedia: EntityMedia?): LiveData<NetworkResponse<File>>? {
        CommonMethods.showMessage(activity,getString(R.string.downloading_file))

        // The empty target file is named after the current time in milliseconds, for example
        // 1700000000000.
        val outputFile = context?.let { LocalFileUtils.createEmptyFile(it, "${System.currentTimeMillis()}") }

        // download
        return entityMedia?.let {
            viewModel.downloadMediaFile(it, outputFile ?: return null)
        }
    }

    /**
     * The removed item goes into viewModel.deletedList rather than being dropped, so the host's
     * later save can act on it. The bounds check skips items that are not found, where indexOf
     * returns -1.
     */
    override fun onDelete(entityMedia: EntityMedia?) {
        entityMedia?.let {entityMedia ->
            val index = viewModel.mediaList?.indexOf(entityMedia) ?: -1

            if (index >= 0 && index < (viewModel.mediaList?.size ?: 0)) {
                viewModel.mediaList?.let {
                    val entityMedia = it.removeAt(index)
                    if (entityMedia != null) {
                        viewModel.deletedList?.add(entityMedia)
                    }
                }
                mediaAdapter.notifyItemRemoved(index)
            }
        }

        setNoMediaFoundVisibility()
    }

    private fun showAddNewMediaBottomSheet() {
        context?.let {
            val options = viewModel.getOptionsListForEntity(it)
            BottomSheetHandler.showOptionsBottomSheet(
                it,
                getString(R.string.please_select_an_option),
                options,
                -1
            ) { optionMenu -> addNewMedia(optionMenu) }
        }
    }

    private fun addNewMedia(selectionOption: OptionMenu?) {
        // PDF and gallery choices both open the same file picker, and a null or unknown option
        // does nothing.
        when (selectionOption?.menuTypeEnum) {
            MenuTypeEnum.MENU_TYPE_ADD_AUDIO -> {
                recordAudio()
            }
            MenuTypeEnum.MENU_TYPE_ADD_VIDEO -> {
                recordVideo()
            }
            MenuTypeEnum.MENU_TYPE_ADD_IMAGE -> {
                captureImage()
            }
            MenuTypeEnum.MENU_TYPE_ADD_PDF -> {
                pickFromGallery()
            }
            MenuTypeEnum.MENU_TYPE_PICK_FROM_GALLARY -> {
                pickFromGallery()
            }
            else -> {}
        }
    }

    private fun pickFromGallery() {
        mediaUtils.selectFileFromGallery()
    }

    private fun captureImage() {
        (activity as BaseActivity<*, *>?).let {
            // If the host activity is missing or lacks camera permission, permission is requested
            // instead and no capture starts in this call.
            if (it != null && it.isCameraPermissionGranted()) {
                mediaUtils.cameraImage()
            } else {
                (activity as BaseActivity<*, *>?)?.askForCameraPermission()
            }
        }
    }

    private fun recordVideo() {
        (activity as BaseActivity<*, *>?).let {
            if (it != null && it.isCameraPermissionGranted()) {
                mediaUtils.recordVideo()
            } else {
                (activity as BaseActivity<*, *>?)?.askForCameraPermission()
            }
        }
    }

    private fun recordAudio() {
        mediaUtils.recordAudio()
    }

    /**
     * A new file is marked ACTION_ADD with sync status none, and both url and localUrl point to
     * the local path. It goes in at position 0, so the newest appears first.
     */
    override fun onFileSaved(filePath: String, fileTypeEnum: MediaTypeEnum) {
        val entityMedia = EntityMedia()

        entityMedia.mediaType = fileTypeEnum?.type
        entityMedia.url = filePath
        entityMedia.localUrl = filePath
        entityMedia.actionRequired = MediaActionTypeEnum.ACTION_ADD.action
        entityMedia.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value

        viewModel.mediaList?.add(0, entityMedia)
        mediaAdapter.notifyItemInserted(0)

        MyLogger.d("On photo intent success...$filePath$fileTypeEnum")

        setNoMediaFoundVisibility()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The name passed for the result file is the entity slug followed by the current
        // milliseconds, for example slug "abc" gives "abc1700000000000".
        mediaUtils.handleMediaIntentResult(requestCode, resultCode, data, "${viewModel.selectedEntity?.slug}${System.currentTimeMillis()}")
    }

    override fun onClick(p0: View?) {
        p0?.let {
            if (it.id == R.id.btnAddNew) {
                showAddNewMediaBottomSheet()
            }
        }
    }

    /**
     * Hands the current edits to the view model for the given entity and returns LiveData that the
     * caller must observe for the outcome.
     */
    fun saveMediaInfo(entity: BaseEntity): LiveData<NetworkResponse<Boolean>> {
        return viewModel.saveUpdatedMedia(entity)
    }

    /**
     * Depends on mediaAdapter, so it must only be called after onViewCreated has run with a
     * context.
     */
    fun resetData() {
        mediaAdapter.resetAll()
    }

    companion object {
        const val TITLE = "title"
        const val ALLOW_EDIT_DELETE = "allowEditDelete"
        const val NO_OF_COLUMNS = "no_of_columns"
        const val SELECTED_ENTITY = "selectedEntity"

        @JvmStatic
        fun newInstance(selectedEntity: BaseEntity?, allowEditDelete: Boolean, title: String, noOfColumns: Int?): EntityMediaFragment {
            val fragment = EntityMediaFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putBoolean(ALLOW_EDIT_DELETE, allowEditDelete)
            noOfColumns?.let {
                bundle.putInt(NO_OF_COLUMNS, it)
            }
            bundle.putSerializable(SELECTED_ENTITY, selectedEntity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
