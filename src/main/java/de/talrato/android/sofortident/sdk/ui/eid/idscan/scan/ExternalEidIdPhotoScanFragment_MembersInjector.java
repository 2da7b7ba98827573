/*
 * Fills the two injected fields of an ExternalEidIdPhotoScanFragment, the scan view-model creator
 * and the navigation controller, from Dagger providers. The injector is built once through create
 * or the constructor, and each later injectMembers call pulls one value from each provider and
 * passes it to that field's static setter. The setters write straight into the fragment's fields,
 * so those fields must stay non-private and the fragment must stay in this package for the code to
 * compile.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.scan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalEidIdPhotoScanFragment_MembersInjector implements MembersInjector<ExternalEidIdPhotoScanFragment> {
  /**
   * Resolved again on every injectMembers call, so the binding's scope decides whether separate
   * fragments get the same creator.
   */
  private final Provider<ScanViewModel.Creator> creatorProvider;

  private final Provider<SofortIdentNavController> navControllerProvider;

  public ExternalEidIdPhotoScanFragment_MembersInjector(Provider<ScanViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider) {
    this.creatorProvider = creatorProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<ExternalEidIdPhotoScanFragment> create(
      Provider<ScanViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider) {
    return new ExternalEidIdPhotoScanFragment_MembersInjector(creatorProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(ExternalEidIdPhotoScanFragment instance) {
    // The creator is fetched and stored before the navigation controller; if creatorProvider.get()
    // throws, neither field is written in this call.
    injectCreator(instance, creatorProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.eid.idscan.scan.ExternalEidIdPhotoScanFragment.creator")
  public static void injectCreator(ExternalEidIdPhotoScanFragment instance, ScanViewModel.Creator creator) {
    // The value is stored as given, with no null check, and replaces any earlier value.
    instance.creator = creator;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.eid.idscan.scan.ExternalEidIdPhotoScanFragment.navController")
  public static void injectNavController(ExternalEidIdPhotoScanFragment instance,
      SofortIdentNavController navController) {
    instance.navController = navController;
  }
}
