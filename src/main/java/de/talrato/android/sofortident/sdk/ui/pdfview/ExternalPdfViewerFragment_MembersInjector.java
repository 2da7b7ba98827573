/*
 * Provides an ExternalPdfViewerFragment with a PDF viewer view-model creator and a navigation
 * controller. The injector keeps both providers from construction and resolves them only inside
 * injectMembers: the creator first, then the controller, one get() each. Each static setter stores
 * its value straight into the fragment's field. The controller field here is called
 * sofortIdentNavController, as in the QES injector, rather than navController.
 */
package de.talrato.android.sofortident.sdk.ui.pdfview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.pdfview.presentation.PdfViewerViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalPdfViewerFragment_MembersInjector implements MembersInjector<ExternalPdfViewerFragment> {
  private final Provider<PdfViewerViewModel.Creator> creatorProvider;

  /**
   * Queried once per injectMembers call; the provider alone decides whether the same controller
   * instance is returned each time.
   */
  private final Provider<SofortIdentNavController> sofortIdentNavControllerProvider;

  public ExternalPdfViewerFragment_MembersInjector(
      Provider<PdfViewerViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider) {
    this.creatorProvider = creatorProvider;
    this.sofortIdentNavControllerProvider = sofortIdentNavControllerProvider;
  }

  public static MembersInjector<ExternalPdfViewerFragment> create(
      Provider<PdfViewerViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider) {
    return new ExternalPdfViewerFragment_MembersInjector(creatorProvider, sofortIdentNavControllerProvider);
  }

  @Override
  public void injectMembers(ExternalPdfViewerFragment instance) {
    injectCreator(instance, creatorProvider.get());
    // Runs after the creator is stored; a failure here leaves the fragment with a creator but no
    // controller.
    injectSofortIdentNavController(instance, sofortIdentNavControllerProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.pdfview.ExternalPdfViewerFragment.creator")
  public static void injectCreator(ExternalPdfViewerFragment instance,
      PdfViewerViewModel.Creator creator) {
    instance.creator = creator;
  }

  /**
   * The signature string must name the fragment's sofortIdentNavController field exactly, because
   * it records which field this setter fills.
   */
  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.pdfview.ExternalPdfViewerFragment.sofortIdentNavController")
  public static void injectSofortIdentNavController(ExternalPdfViewerFragment instance,
      SofortIdentNavController sofortIdentNavController) {
    // Assigns without a null check and overwrites any controller set by an earlier injection.
    instance.sofortIdentNavController = sofortIdentNavController;
  }
}
