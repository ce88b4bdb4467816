// Stand-in for com.google.android.youtube.player.YouTubePlayer (YouTube Android Player API, not available
// here): the player interface the code drives. The stand-in player fragment never creates one.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    enum PlayerStyle {DEFAULT, MINIMAL, CHROMELESS}

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    void setPlayerStyle(PlayerStyle style);

    void loadVideo(String videoId);

    void play();
}
