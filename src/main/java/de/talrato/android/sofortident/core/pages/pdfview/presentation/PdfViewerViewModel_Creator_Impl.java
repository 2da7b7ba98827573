/*
 * Adapts PdfViewerViewModel_Factory to the PdfViewerViewModel.Creator interface: create() forwards
 * to the factory's get(), so each call yields a newly constructed view model. Both static methods
 * wrap a new creator in an InstanceFactory and differ only in the Provider type they return.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PdfViewerViewModel_Creator_Impl implements PdfViewerViewModel.Creator {
  private final PdfViewerViewModel_Factory delegateFactory;

  public PdfViewerViewModel_Creator_Impl(PdfViewerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PdfViewerViewModel create() {
    return delegateFactory.get();
  }

  public static dagger.internal.Provider<PdfViewerViewModel.Creator> createFactoryProvider(
      PdfViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PdfViewerViewModel_Creator_Impl(delegateFactory));
  }

  public static Provider<PdfViewerViewModel.Creator> create(PdfViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PdfViewerViewModel_Creator_Impl(delegateFactory));
  }
}
