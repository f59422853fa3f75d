package com.pelrebex.send.files.tv.fileshare.activity;

import com.pelrebex.send.files.tv.fileshare.app.Activity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_DirectSendActivity extends Activity {
  private boolean injected = false;

  /**
   * Package-private, so only DirectSendActivity in this package can extend it.
   */
  Hilt_DirectSendActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to once per instance, however often inject is called.
    if (!injected) {
      injected = true;
      ((DirectSendActivity_GeneratedInjector) this.generatedComponent()).injectDirectSendActivity(UnsafeCasts.<DirectSendActivity>unsafeCast(this));
    }
  }
}
