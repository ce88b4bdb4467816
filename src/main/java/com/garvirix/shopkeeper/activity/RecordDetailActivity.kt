/*
 * Shows the details of one `DbTransaction`. `open` puts the transaction into the intent as a
 * serializable extra, and `onCreate` reads it back into the view model. It then binds both the
 * transaction and the view model to the layout and pushes an `EntityMediaFragment` for that
 * transaction into `flFragmentHolder`, titled with the attachments string.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.databinding.ActivityRecordDetailBinding
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.RecordDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecordDetailActivity : Hilt_RecordDetailActivity<RecordDetailViewModel, ActivityRecordDetailBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_record_detail
    }

    override fun getViewModelClass(): Class<RecordDetailViewModel> {
        return RecordDetailViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.record_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the extra must be present and be a `DbTransaction`, since a plain `as`
        // cast throws on null or any other type.
        viewModel.transaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction
        binding.transaction = viewModel.transaction
        binding.viewModel = viewModel
        // The fragment gets the same transaction object, its title, and a column count read from
        // an integer resource, so the grid width can vary per configuration.
        pushFragment(EntityMediaFragment.newInstance(viewModel.transaction as BaseEntity,
            false,
            getString(R.string.attachments),
            resources.getInteger(R.integer.number_of_columns_entity_media_fragment)), R.id.flFragmentHolder)
    }

    companion object {
        /**
         * The one key shared by `open`, which writes the extra, and `onCreate`, which reads it
         * back.
         */
        private const val EXTRA_TRANSACTION = "extraTransaction"
        fun open(context: Context, selectedTransaction: DbTransaction) {
            val intent = Intent(context, RecordDetailActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, selectedTransaction)
            context.startActivity(intent)
        }
    }
}
