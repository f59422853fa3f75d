package com.pelrebex.send.files.tv.fileshare;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point, as Glide's annotation processor would generate it for
 * FileShareGlideModule.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast holds only because GeneratedAppGlideModuleImpl's factory makes every RequestManager
    // a GlideRequests.
    return (GlideRequests) Glide.with(context);
  }
}
