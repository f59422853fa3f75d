/*
 * Connects Glide's startup to the app's FileShareGlideModule. Glide calls the options, components
 * and manifest hooks, and each one is forwarded to the single module instance built in the
 * constructor. The request manager factory makes every manager a GlideRequests, which is what lets
 * GlideApp.with cast the result of Glide.with.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.pelrebex.send.files.tv.fileshare.FileShareGlideModule;
import com.pelrebex.send.files.tv.fileshare.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide through reflection; hands it the app's module and makes it build GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final FileShareGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // One module per instance of this class, and every hook below forwards to it.
    appGlideModule = new FileShareGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // FileShareGlideModule overrides none of these hooks, so forwarding leaves AppGlideModule's
    // own defaults in force.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // No module class is excluded.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Each manager built here hands out GlideRequest builders from its as().
    return new RequestManagerRetriever.RequestManagerFactory() {
      @Override
      @NonNull
      public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
          @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
      }
    };
  }
}
