package com.pelrebex.send.files.tv.fileshare.app;

/**
 * Hilt's generated component implements this to set the activity's injected fields.
 */
public interface ActivityBase_GeneratedInjector {
  /**
   * Sets the injected fields of activityBase. Hilt_ActivityBase calls this once per instance.
   */
  void injectActivityBase(ActivityBase activityBase);
}
