package com.pelrebex.send.files.tv.fileshare;

/**
 * Hilt's generated component implements this to set the application's injected fields.
 */
public interface App_GeneratedInjector {
  /**
   * Called from Hilt_App.onCreate before super.onCreate, so the fields are set before
   * Application.onCreate runs.
   */
  void injectApp(App app);
}
