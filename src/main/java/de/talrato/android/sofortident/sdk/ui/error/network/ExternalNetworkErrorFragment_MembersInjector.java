/*
 * Injects only a navigation controller into an ExternalNetworkErrorFragment; this screen gets no
 * view-model creator. A single provider is captured at construction, and each injectMembers call
 * fetches one controller from it and assigns it through the static setter.
 */
package de.talrato.android.sofortident.sdk.ui.error.network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalNetworkErrorFragment_MembersInjector implements MembersInjector<ExternalNetworkErrorFragment> {
  /**
   * The only dependency; each injection calls get() once on it.
   */
  private final Provider<SofortIdentNavController> navControllerProvider;

  public ExternalNetworkErrorFragment_MembersInjector(
      Provider<SofortIdentNavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<ExternalNetworkErrorFragment> create(
      Provider<SofortIdentNavController> navControllerProvider) {
    return new ExternalNetworkErrorFragment_MembersInjector(navControllerProvider);
  }

  @Override
  public void injectMembers(ExternalNetworkErrorFragment instance) {
    // No other field is injected here, so this is the only write made to the fragment.
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.error.network.ExternalNetworkErrorFragment.navController")
  public static void injectNavController(ExternalNetworkErrorFragment instance,
      SofortIdentNavController navController) {
    // Direct field assignment; the fragment's navController field must be visible from this
    // package.
    instance.navController = navController;
  }
}
