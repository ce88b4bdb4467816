package com.garvirix.shopkeeper.activity;

/**
 * Declares the single method used to inject dependencies into a YoutubePlayerActivity instance.
 */
public interface YoutubePlayerActivity_GeneratedInjector {
  void injectYoutubePlayerActivity(YoutubePlayerActivity youtubePlayerActivity);
}
