/*
 * Declares the method through which a TemplatesActivity receives its injected dependencies.
 */
package com.garvirix.shopkeeper.templates;

public interface TemplatesActivity_GeneratedInjector {
  void injectTemplatesActivity(TemplatesActivity templatesActivity);
}
