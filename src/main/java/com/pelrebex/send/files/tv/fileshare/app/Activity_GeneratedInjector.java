package com.pelrebex.send.files.tv.fileshare.app;

/**
 * Hilt's generated component implements this to set the activity's injected fields.
 */
public interface Activity_GeneratedInjector {
  /**
   * Sets the injected fields of activity. Hilt_Activity calls this once per instance.
   */
  void injectActivity(Activity activity);
}
