package com.garvirix.shopkeeper.activity;

/**
 * Declares the single method used to inject dependencies into an UpcomingFeaturesActivity
 * instance.
 */
public interface UpcomingFeaturesActivity_GeneratedInjector {
  void injectUpcomingFeaturesActivity(UpcomingFeaturesActivity upcomingFeaturesActivity);
}
