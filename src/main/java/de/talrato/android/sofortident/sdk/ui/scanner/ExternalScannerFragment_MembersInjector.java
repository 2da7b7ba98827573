/*
 * Fills the two injectable fields of an ExternalScannerFragment, the view-model creator and the
 * navigation controller, from Dagger providers. The providers are held from construction. Each
 * injectMembers call asks each provider once and writes the result straight into the fragment's
 * field. The fragment must therefore exist before injection and should read these fields only
 * afterward.
 */
package de.talrato.android.sofortident.sdk.ui.scanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalScannerFragment_MembersInjector implements MembersInjector<ExternalScannerFragment> {
  /**
   * Held unresolved; get() runs only inside injectMembers, so which instance arrives depends on
   * the provider's binding.
   */
  private final Provider<ScanViewModel.Creator> creatorProvider;

  private final Provider<SofortIdentNavController> navControllerProvider;

  public ExternalScannerFragment_MembersInjector(Provider<ScanViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider) {
    this.creatorProvider = creatorProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<ExternalScannerFragment> create(Provider<ScanViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider) {
    return new ExternalScannerFragment_MembersInjector(creatorProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(ExternalScannerFragment instance) {
    injectCreator(instance, creatorProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.scanner.ExternalScannerFragment.creator")
  public static void injectCreator(ExternalScannerFragment instance, ScanViewModel.Creator creator) {
    instance.creator = creator;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.scanner.ExternalScannerFragment.navController")
  public static void injectNavController(ExternalScannerFragment instance, SofortIdentNavController navController) {
    instance.navController = navController;
  }
}
