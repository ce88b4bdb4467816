/*
 * Plays a YouTube video whose id arrives in the fragment arguments under the key in VIDEO_ID. Once
 * the view exists, it adds a YouTube player fragment as a child inside youtube_layout and
 * initializes it. On success it loads and starts the video. On failure it shows the result's text
 * in a message dialog if the fragment is still attached.
 */
package com.garvirix.shopkeeper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.databinding.FragmentYoutubePlayerBinding;
import com.garvirix.shopkeeper.utils.CommonMethods;

public class YoutubePlayerFragment extends androidx.fragment.app.Fragment {

    private FragmentYoutubePlayerBinding binding;
    /**
     * This key is public and static so callers can put the id into the argument bundle under the
     * same name.
     */
    public static String VIDEO_ID = "videoId";
    String videoIdToPlay = null;

    public YoutubePlayerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youtube_player, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle bundle = getArguments();
        // Checking containsKey and the null bundle keeps videoIdToPlay null when no id was passed,
        // so the guard below can catch it.
        if (bundle != null && bundle.containsKey(VIDEO_ID)) {
            videoIdToPlay = bundle.getString(VIDEO_ID);
        }
        // With no id there is nothing to load, so the child player is never created and the
        // container stays empty.
        if (videoIdToPlay == null)
            return;
        YouTubePlayerSupportFragment youTubePlayerSupportFragment = YouTubePlayerSupportFragment.newInstance();
        // The child fragment manager ties the player's lifecycle to this fragment, and
        // youtube_layout must exist in the inflated layout for the add to succeed.
        getChildFragmentManager().beginTransaction().add(R.id.youtube_layout, youTubePlayerSupportFragment).commit();
        youTubePlayerSupportFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // When wasRestored is true, the player is resuming its earlier state, so loading
                // the video again would restart it from the beginning.
                if (!wasRestored) {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    youTubePlayer.loadVideo(videoIdToPlay);
                    youTubePlayer.play();
                }
            }

            @Override public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                String errorMessageToDisplay = youTubeInitializationResult.toString();
                // The callback can arrive after the fragment is detached, when getContext()
                // returns null and no dialog can be built.
                if(getContext() == null)
                    return;

                CommonMethods.showMessageDialog(getContext(), errorMessageToDisplay);

            }
        });
    }
}
