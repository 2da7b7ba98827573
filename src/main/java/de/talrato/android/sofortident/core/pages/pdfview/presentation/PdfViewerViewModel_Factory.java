/*
 * Builds PdfViewerViewModel objects from providers of the PDF-loading use case and the URI
 * conversion use case. Unlike the repository factory, it does not implement Factory;
 * PdfViewerViewModel_Creator_Impl reaches it through get(), which fetches one value from each
 * provider and hands both to newInstance.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.pdfview.domain.LoadPdfUriFileUseCase;
import de.talrato.android.sofortident.core.shared.domain.UriToFileUriUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PdfViewerViewModel_Factory {
  private final Provider<LoadPdfUriFileUseCase> loadPdfFileUseCaseProvider;

  private final Provider<UriToFileUriUseCase> uriToFileUriUseCaseProvider;

  public PdfViewerViewModel_Factory(Provider<LoadPdfUriFileUseCase> loadPdfFileUseCaseProvider,
      Provider<UriToFileUriUseCase> uriToFileUriUseCaseProvider) {
    this.loadPdfFileUseCaseProvider = loadPdfFileUseCaseProvider;
    this.uriToFileUriUseCaseProvider = uriToFileUriUseCaseProvider;
  }

  public static PdfViewerViewModel_Factory create(
      Provider<LoadPdfUriFileUseCase> loadPdfFileUseCaseProvider,
      Provider<UriToFileUriUseCase> uriToFileUriUseCaseProvider) {
    return new PdfViewerViewModel_Factory(loadPdfFileUseCaseProvider, uriToFileUriUseCaseProvider);
  }

  public static PdfViewerViewModel newInstance(LoadPdfUriFileUseCase loadPdfFileUseCase,
      UriToFileUriUseCase uriToFileUriUseCase) {
    return new PdfViewerViewModel(loadPdfFileUseCase, uriToFileUriUseCase);
  }

  public PdfViewerViewModel get() {
    // Java evaluates arguments left to right, so the loading use case provider is called before
    // the URI provider. Every call constructs a separate view model.
    return newInstance(loadPdfFileUseCaseProvider.get(), uriToFileUriUseCaseProvider.get());
  }
}
