/*
 * Produces LoadPdfUriFileUseCase objects from a PdfRepository provider: create only wraps the
 * provider, and each get() asks it for a repository and passes that to newInstance, which
 * constructs the use case.
 */
package de.talrato.android.sofortident.core.pages.pdfview.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.pdfview.domain.repository.PdfRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoadPdfUriFileUseCase_Factory implements Factory<LoadPdfUriFileUseCase> {
  private final Provider<PdfRepository> pdfRepositoryProvider;

  public LoadPdfUriFileUseCase_Factory(Provider<PdfRepository> pdfRepositoryProvider) {
    this.pdfRepositoryProvider = pdfRepositoryProvider;
  }

  public static LoadPdfUriFileUseCase_Factory create(Provider<PdfRepository> pdfRepositoryProvider) {
    return new LoadPdfUriFileUseCase_Factory(pdfRepositoryProvider);
  }

  public static LoadPdfUriFileUseCase newInstance(PdfRepository pdfRepository) {
    return new LoadPdfUriFileUseCase(pdfRepository);
  }

  @Override
  public LoadPdfUriFileUseCase get() {
    // Every call constructs a new use case, so two get() calls never return the same use case
    // object, even when the provider returns the same repository.
    return newInstance(pdfRepositoryProvider.get());
  }
}
