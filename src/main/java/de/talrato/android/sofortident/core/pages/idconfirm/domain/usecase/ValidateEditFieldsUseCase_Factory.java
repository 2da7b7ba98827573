/*
 * Dagger factory that builds ValidateEditFieldsUseCase around its single dependency, a
 * ConvertStringToDateUseCase. get fetches that dependency from the provider on every call and
 * passes it to newInstance, so each request yields a new use case.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateEditFieldsUseCase_Factory implements Factory<ValidateEditFieldsUseCase> {
  // The provider is held unresolved, so the date conversion use case is obtained only when get
  // runs, never when the factory is created.
  private final Provider<ConvertStringToDateUseCase> convertStringToDateUseCaseProvider;

  public ValidateEditFieldsUseCase_Factory(
      Provider<ConvertStringToDateUseCase> convertStringToDateUseCaseProvider) {
    this.convertStringToDateUseCaseProvider = convertStringToDateUseCaseProvider;
  }

  @Override
  public ValidateEditFieldsUseCase get() {
    return newInstance(convertStringToDateUseCaseProvider.get());
  }

  public static ValidateEditFieldsUseCase_Factory create(
      Provider<ConvertStringToDateUseCase> convertStringToDateUseCaseProvider) {
    return new ValidateEditFieldsUseCase_Factory(convertStringToDateUseCaseProvider);
  }

  public static ValidateEditFieldsUseCase newInstance(
      ConvertStringToDateUseCase convertStringToDateUseCase) {
    return new ValidateEditFieldsUseCase(convertStringToDateUseCase);
  }
}
