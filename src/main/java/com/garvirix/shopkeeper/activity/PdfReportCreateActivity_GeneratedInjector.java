package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a PdfReportCreateActivity.
 */
public interface PdfReportCreateActivity_GeneratedInjector {
  void injectPdfReportCreateActivity(PdfReportCreateActivity pdfReportCreateActivity);
}
