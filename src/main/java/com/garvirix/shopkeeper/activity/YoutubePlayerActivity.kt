package com.garvirix.shopkeeper.activity

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityYoutubePlayerBinding
import com.garvirix.shopkeeper.model.HelpModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.YoutubePlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YoutubePlayerActivity : BaseActivity<YoutubePlayerViewModel, ActivityYoutubePlayerBinding>() {

    companion object {

        private const val HELP_MODEL = "help_model"

    }


    /**
     * Stays null unless assigned, which keeps the generic title.
     */
    private var helpModel: HelpModel? = null

    override fun getTitleStr(): String {
        // A present helpModel must carry a non-null title, or this throws; without one the generic
        // help title is used.
        return if (helpModel != null) helpModel!!.title!! else getString(R.string.title_help)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_youtube_player
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<YoutubePlayerViewModel> {
        return YoutubePlayerViewModel::class.java
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
