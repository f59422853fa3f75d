package com.pelrebex.send.files.tv.fileshare.activity;

import com.pelrebex.send.files.tv.fileshare.app.Activity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_HomeActivity extends Activity {
  private boolean injected = false;

  /**
   * Package-private, so only HomeActivity in this package can extend it.
   */
  Hilt_HomeActivity() {
    super();
  }

  @Override
  protected void inject() {
    // Fields are injected on the first inject call only; the flag skips the rest.
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
