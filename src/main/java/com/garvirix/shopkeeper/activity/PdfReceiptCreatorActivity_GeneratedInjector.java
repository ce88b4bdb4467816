package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a PdfReceiptCreatorActivity.
 */
public interface PdfReceiptCreatorActivity_GeneratedInjector {
  void injectPdfReceiptCreatorActivity(PdfReceiptCreatorActivity pdfReceiptCreatorActivity);
}
