package com.garvirix.shopkeeper.dashboard;

/**
 * Members-injection entry point; calling it fills the injected fields of a HomeRevision3Activity.
 */
public interface HomeRevision3Activity_GeneratedInjector {
  void injectHomeRevision3Activity(HomeRevision3Activity homeRevision3Activity);
}
