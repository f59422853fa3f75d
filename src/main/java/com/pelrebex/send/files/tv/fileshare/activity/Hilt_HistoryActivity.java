package com.pelrebex.send.files.tv.fileshare.activity;

import com.pelrebex.send.files.tv.fileshare.app.ActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_HistoryActivity extends ActivityBase {
  private boolean injected = false;

  /**
   * Package-private, so only HistoryActivity in this package can extend it.
   */
  Hilt_HistoryActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The injected flag turns later inject calls into no-ops for this instance.
    if (!injected) {
      injected = true;
      ((HistoryActivity_GeneratedInjector) this.generatedComponent()).injectHistoryActivity(UnsafeCasts.<HistoryActivity>unsafeCast(this));
    }
  }
}
