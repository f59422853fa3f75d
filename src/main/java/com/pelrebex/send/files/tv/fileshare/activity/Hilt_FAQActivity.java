package com.pelrebex.send.files.tv.fileshare.activity;

import com.pelrebex.send.files.tv.fileshare.app.ActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_FAQActivity extends ActivityBase {
  private boolean injected = false;

  /**
   * Package-private, so only FAQActivity in this package can extend it.
   */
  Hilt_FAQActivity() {
    super();
  }

  @Override
  protected void inject() {
    // However many times inject runs, the flag lets the fields be injected only once.
    if (!injected) {
      injected = true;
      ((FAQActivity_GeneratedInjector) this.generatedComponent()).injectFAQActivity(UnsafeCasts.<FAQActivity>unsafeCast(this));
    }
  }
}
