/*
 * Builds MainScannerViewModel from an IsEidFLowUseCase provider. It does not implement Dagger's
 * Factory interface; instead, MainScannerViewModel_Creator_Impl calls get on it for each create.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScannerViewModel_Factory {
    private final Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider;

    public MainScannerViewModel_Factory(Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider) {
        this.isEidFLowUseCaseProvider = isEidFLowUseCaseProvider;
    }

    public MainScannerViewModel get() {
        // The use case is taken from the provider on every call, so each view model gets whatever
        // instance the provider's scope hands out.
        return newInstance(isEidFLowUseCaseProvider.get());
    }

    public static MainScannerViewModel_Factory create(
            Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider) {
        return new MainScannerViewModel_Factory(isEidFLowUseCaseProvider);
    }

    public static MainScannerViewModel newInstance(IsEidFLowUseCase isEidFLowUseCase) {
        return new MainScannerViewModel(isEidFLowUseCase);
    }
}
