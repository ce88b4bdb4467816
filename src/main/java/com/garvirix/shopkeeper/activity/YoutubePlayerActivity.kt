/*
 * Plays a help topic's video. The HelpModel passed by open is read from the intent before the base
 * onCreate runs. Its video id is then passed in the arguments of a YoutubePlayerFragment placed in
 * flFragmentHolder. getTitleStr uses the topic's title and falls back to the generic help title
 * when no model was passed.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityYoutubePlayerBinding
import com.garvirix.shopkeeper.fragments.YoutubePlayerFragment
import com.garvirix.shopkeeper.model.HelpModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.YoutubePlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YoutubePlayerActivity : Hilt_YoutubePlayerActivity<YoutubePlayerViewModel, ActivityYoutubePlayerBinding>() {

    companion object {

        private const val HELP_MODEL = "help_model"

        /** Plays the help topic's video; the topic's title becomes the screen title. */
        fun open(activity: Activity, helpModel: HelpModel) {
            activity.startActivity(
                Intent(activity, YoutubePlayerActivity::class.java).putExtra(HELP_MODEL, helpModel)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so helpModel is already filled if the base class
        // calls getTitleStr while it sets up.
        helpModel = intent.getSerializableExtra(HELP_MODEL) as HelpModel?
        super.onCreate(savedInstanceState)
        // The player fragment reads the video id from its arguments.
        val playerFragment = YoutubePlayerFragment()
        playerFragment.arguments = Bundle().apply {
            // A missing model or video puts a null id into the arguments.
            putString(YoutubePlayerFragment.VIDEO_ID, helpModel?.video)
        }
        pushFragment(playerFragment, R.id.flFragmentHolder)
    }


    /**
     * The initializer runs at construction, before onCreate, so this null never overwrites the
     * value read from the intent.
     */
    private var helpModel: HelpModel? = null

    override fun getTitleStr(): String {
        // With a model present, its title is used as is. The help string is used only when no
        // model was passed.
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
