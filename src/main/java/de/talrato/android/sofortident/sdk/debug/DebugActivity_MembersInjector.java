/*
 * Fills the creator field of a DebugActivity from a provider given at construction. injectMembers
 * asks that provider for a creator on every call and passes it to injectCreator, which can also be
 * called directly with a ready creator.
 */
package de.talrato.android.sofortident.sdk.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<DebugViewModel.Creator> creatorProvider;

  public DebugActivity_MembersInjector(Provider<DebugViewModel.Creator> creatorProvider) {
    this.creatorProvider = creatorProvider;
  }

  public static MembersInjector<DebugActivity> create(
      Provider<DebugViewModel.Creator> creatorProvider) {
    return new DebugActivity_MembersInjector(creatorProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // The provider is queried once per injected activity, so each call receives whatever that
    // provider returns at that moment.
    injectCreator(instance, creatorProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.debug.DebugActivity.creator")
  @SuppressWarnings("KotlinInternal")
  public static void injectCreator(DebugActivity instance, DebugViewModel.Creator creator) {
    // Writes the field directly, so DebugActivity must keep creator non-private and assignable.
    instance.creator = creator;
  }
}
