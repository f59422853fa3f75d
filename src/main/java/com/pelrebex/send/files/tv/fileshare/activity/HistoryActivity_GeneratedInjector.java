package com.pelrebex.send.files.tv.fileshare.activity;

/**
 * Hilt's generated component implements this to set the activity's injected fields.
 */
public interface HistoryActivity_GeneratedInjector {
  /**
   * Implemented by ActivityC and called once from Hilt_HistoryActivity.inject.
   */
  void injectHistoryActivity(HistoryActivity historyActivity);
}
