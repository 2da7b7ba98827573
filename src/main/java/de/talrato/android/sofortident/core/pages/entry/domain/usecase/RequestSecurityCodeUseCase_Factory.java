/*
 * Dagger-generated factory that builds a RequestSecurityCodeUseCase from a
 * PhoneVerificationRepository provider and a GetCaseIdUseCase provider. The create method stores
 * both providers, and get resolves them and delegates to newInstance.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository;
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
public final class RequestSecurityCodeUseCase_Factory implements Factory<RequestSecurityCodeUseCase> {
  // Typed to the PhoneVerificationRepository interface, so the use case receives whichever
  // implementation the graph binds to it.
  private final Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public RequestSecurityCodeUseCase_Factory(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public RequestSecurityCodeUseCase get() {
    // Both providers are resolved in constructor order on each call, and each call yields a new
    // use case because this factory caches nothing.
    return newInstance(phoneVerificationRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static RequestSecurityCodeUseCase_Factory create(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new RequestSecurityCodeUseCase_Factory(phoneVerificationRepositoryProvider, getCaseIdUseCaseProvider);
  }

  // Static path for building the use case directly when both dependencies are already at hand,
  // skipping the providers; the repository comes first.
  public static RequestSecurityCodeUseCase newInstance(
      PhoneVerificationRepository phoneVerificationRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new RequestSecurityCodeUseCase(phoneVerificationRepository, getCaseIdUseCase);
  }
}
