/*
 * Builds IdScanEntryViewModel from three use cases: one loading the ID-scan entry, one fetching
 * URL content and one reading native steps. Unlike the other factories here it does not implement
 * Factory; IdScanEntryViewModel_Creator_Impl reaches it through get(). Each get() resolves all
 * three providers anew and passes them to newInstance. Storing providers rather than objects means
 * nothing is resolved until a view model is requested.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase.GetIdScanEntryUseCase;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase.GetUrlContentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdScanEntryViewModel_Factory {
  private final Provider<GetIdScanEntryUseCase> getIdScanEntryUseCaseProvider;

  private final Provider<GetUrlContentUseCase> getUrlContentUseCaseProvider;

  private final Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;

  public IdScanEntryViewModel_Factory(
      Provider<GetIdScanEntryUseCase> getIdScanEntryUseCaseProvider,
      Provider<GetUrlContentUseCase> getUrlContentUseCaseProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider) {
    this.getIdScanEntryUseCaseProvider = getIdScanEntryUseCaseProvider;
    this.getUrlContentUseCaseProvider = getUrlContentUseCaseProvider;
    this.getNativeStepsUseCaseProvider = getNativeStepsUseCaseProvider;
  }

  /**
   * Called by the creator's create(). The order of arguments follows newInstance: entry use case,
   * then URL content, then native steps.
   */
  public IdScanEntryViewModel get() {
    return newInstance(getIdScanEntryUseCaseProvider.get(), getUrlContentUseCaseProvider.get(), getNativeStepsUseCaseProvider.get());
  }

  public static IdScanEntryViewModel_Factory create(
      Provider<GetIdScanEntryUseCase> getIdScanEntryUseCaseProvider,
      Provider<GetUrlContentUseCase> getUrlContentUseCaseProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider) {
    return new IdScanEntryViewModel_Factory(getIdScanEntryUseCaseProvider, getUrlContentUseCaseProvider, getNativeStepsUseCaseProvider);
  }

  public static IdScanEntryViewModel newInstance(GetIdScanEntryUseCase getIdScanEntryUseCase,
      GetUrlContentUseCase getUrlContentUseCase, GetNativeStepsUseCase getNativeStepsUseCase) {
    return new IdScanEntryViewModel(getIdScanEntryUseCase, getUrlContentUseCase, getNativeStepsUseCase);
  }
}
