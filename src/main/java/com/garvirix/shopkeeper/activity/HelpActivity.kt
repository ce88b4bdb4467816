/*
 * Shows help videos fetched from DbManager in a list and opens a video player when one is picked.
 * onCreate logs an open event, shows a progress bar and requests all help entries. The callback
 * hides the bar and then either closes the screen when no entries came back or fills the
 * RecyclerView. The activity is itself the adapter's selection listener, so picks arrive at
 * onVideoSelected, which logs the choice and opens the player.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvirix.shopkeeper.BaseActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.HelpRecyclerViewAdapter
import com.garvirix.shopkeeper.databinding.ActivityHelpBinding
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.interfaces.AllHelpsFoundListener
import com.garvirix.shopkeeper.interfaces.OnVideoSelectedListener
import com.garvirix.shopkeeper.model.HelpModel
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository

class HelpActivity : BaseActivity(), OnVideoSelectedListener {
    override fun getTitleStr(): String {
        return getString(R.string.title_help)
    }

    private lateinit var binding: ActivityHelpBinding

    /**
     * Set in onCreate before any event is logged, and onVideoSelected relies on it already being
     * set.
     */
    private lateinit var firebaseEventsRespository: FirebaseEventsRepository

    companion object {
        /**
         * Starts this screen from any activity, with no extras.
         */
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, HelpActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)
        firebaseEventsRespository = FirebaseEventsRepository(this)
        firebaseEventsRespository.logOpenHelpEvent()
        binding.progLoading.visibility = View.VISIBLE

        DbManager.getAllHelps(object : AllHelpsFoundListener {
            override fun onAllHelpsFound(helps: ArrayList<HelpModel>) {
                binding.progLoading.visibility = View.GONE
                // With no entries there is nothing to show, so the screen closes itself instead of
                // staying empty.
                if (helps.isNullOrEmpty()) {
                    finish()
                    return
                }
                binding.recyclerHelps.layoutManager = LinearLayoutManager(this@HelpActivity)

                val adapter = HelpRecyclerViewAdapter(helps!!, this@HelpActivity)

                binding.recyclerHelps.adapter = adapter
            }

        })

    }

    override fun onVideoSelected(helpModel: HelpModel?) {

        if (helpModel != null) {
            firebaseEventsRespository.onHelpVideoSelected(helpModel)
            YoutubePlayerActivity.open(this@HelpActivity, helpModel)
        }
    }


}
