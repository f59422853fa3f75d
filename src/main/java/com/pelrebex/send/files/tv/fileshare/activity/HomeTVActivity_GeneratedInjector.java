package com.pelrebex.send.files.tv.fileshare.activity;

/**
 * Hilt's generated component implements this to set the activity's injected fields.
 */
public interface HomeTVActivity_GeneratedInjector {
  /**
   * Implemented by ActivityC and called once from Hilt_HomeTVActivity.inject.
   */
  void injectHomeTVActivity(HomeTVActivity homeTVActivity);
}
