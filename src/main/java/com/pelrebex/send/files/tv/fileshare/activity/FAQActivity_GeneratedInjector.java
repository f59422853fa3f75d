package com.pelrebex.send.files.tv.fileshare.activity;

/**
 * Hilt's generated component implements this to set the activity's injected fields.
 */
public interface FAQActivity_GeneratedInjector {
  /**
   * Called from Hilt_FAQActivity.inject, whose flag keeps it to one call per instance.
   */
  void injectFAQActivity(FAQActivity fAQActivity);
}
