/*
 * Dagger-generated factory that builds a GetEntryPageUseCaseImpl from an EntryRepository provider
 * and a GetCaseIdUseCase provider. The create method captures the providers, and get resolves them
 * and calls newInstance.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEntryPageUseCaseImpl_Factory implements Factory<GetEntryPageUseCaseImpl> {
  // Typed to the EntryRepository interface, so the graph decides which implementation the use case
  // receives.
  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public GetEntryPageUseCaseImpl_Factory(Provider<EntryRepository> entryRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public GetEntryPageUseCaseImpl get() {
    // Resolves both providers on every call and constructs a new use case each time, because the
    // factory holds no instance of its own.
    return newInstance(entryRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static GetEntryPageUseCaseImpl_Factory create(
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new GetEntryPageUseCaseImpl_Factory(entryRepositoryProvider, getCaseIdUseCaseProvider);
  }

  // Direct construction from ready dependencies, with the repository first and the case-id use
  // case second, bypassing the providers.
  public static GetEntryPageUseCaseImpl newInstance(EntryRepository entryRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new GetEntryPageUseCaseImpl(entryRepository, getCaseIdUseCase);
  }
}
