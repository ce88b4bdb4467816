/*
 * Shows a bottom-sheet dialog with two ad choices. Each label includes a reward amount read from
 * RemoteConfigHelper. The init block inflates the list layout, sets it as the dialog content and
 * clears the container background. It then binds a BottomSheetGeneralOptionAdapter over the list
 * from buildOptionsList. A tapped row is passed to the caller's listener and the sheet closes.
 */
package com.garvirix.shopkeeper.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.BottomSheetGeneralOptionAdapter
import com.garvirix.shopkeeper.databinding.DialogBottomSheetListBinding
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue
import com.garvirix.shopkeeper.interfaces.OnBottomSheetOptionSelected
import com.garvirix.shopkeeper.utils.RemoteConfigHelper

class AdTypeOptionBottomSheet(
    context: Context,
    onMenuItemSelected: OnBottomSheetOptionSelected
) : BottomSheetDialog(context, R.style.bottomSheetDesign) {
    /**
     * Holds a fixed title and id for one option; getTitle ignores its context and returns the
     * stored text.
     */
    class BottomSheetKeyValueImp(private val titleArg:String, private val  idArg:Int):BottomSheetKeyValue {
        override fun getTitle(context: Context): String {
            return titleArg
        }

        override fun getId(): Int {
            return idArg
        }

    }
    init {
        val binding = DataBindingUtil.inflate<DialogBottomSheetListBinding>(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_list,
            null,
            false
        )
        val recyclerView = binding.recyclerOptions
        val sheet = this
        setContentView(binding.root)

        // The root only has a parent after setContentView has placed it in the dialog, so this
        // cast depends on the call above; that container is then made transparent.
        val parent = binding.root.parent as View
        parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        val title = context.getString(R.string.select_ad_type_view)
        binding.title = title
        binding.ivClose.setOnClickListener { sheet.dismiss() }
        val data = buildOptionsList()
        // The caller gets the position the adapter reports, not the id 1 or 2 set in
        // buildOptionsList, and the sheet is dismissed after every selection.
        val adapter =
            BottomSheetGeneralOptionAdapter(
                context, data, -1,
                object : OnBottomSheetOptionSelected() {
                    override fun onItemSelected(position: Int) {
                        onMenuItemSelected.onItemSelected(position)
                        sheet.dismiss()
                    }
                })

        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(adapter)
    }

    /**
     * The video option comes first with id 1 and the interstitial second with id 2. Each label is
     * a string resource formatted with the current remote reward, so a reward of 5 fills that
     * resource's placeholder with 5.
     */
    private fun buildOptionsList(): ArrayList<BottomSheetKeyValue> {
        val videoAdReward = RemoteConfigHelper.videoAdTransactionReward
        val intersitialAdReward = RemoteConfigHelper.intersitialAdTransactionRewared
        val data = ArrayList<BottomSheetKeyValue>()
        data.add(
            BottomSheetKeyValueImp(
                String.format(context.getString(R.string.option_video_ad), videoAdReward),
                1
            )
        )
        data.add(
            BottomSheetKeyValueImp(
                String.format(
                    context.getString(R.string.option_intersitial_ad),
                    intersitialAdReward,
                ), 2
            )
        )
        return data
    }
}
