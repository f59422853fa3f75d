/*
 * Sets the sharedTextRepository field of an ActivityBase: injectMembers takes a value from the
 * provider on each call and passes it to the static injectSharedTextRepository, which can also be
 * called directly with a repository already at hand.
 */
package com.pelrebex.send.files.tv.fileshare.app;

import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityBase_MembersInjector implements MembersInjector<ActivityBase> {
  private final Provider<SharedTextRepository> sharedTextRepositoryProvider;

  public ActivityBase_MembersInjector(Provider<SharedTextRepository> sharedTextRepositoryProvider) {
    this.sharedTextRepositoryProvider = sharedTextRepositoryProvider;
  }

  public static MembersInjector<ActivityBase> create(
      Provider<SharedTextRepository> sharedTextRepositoryProvider) {
    return new ActivityBase_MembersInjector(sharedTextRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivityBase instance) {
    // Whether each call gets a new repository or the same one depends on how the provider is
    // bound.
    injectSharedTextRepository(instance, sharedTextRepositoryProvider.get());
  }

  public static void injectSharedTextRepository(ActivityBase instance,
      SharedTextRepository sharedTextRepository) {
    instance.sharedTextRepository = sharedTextRepository;
  }
}
