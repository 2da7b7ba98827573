/*
 * Builds MockScannerViewModel from a JsonToScanResultUseCase provider;
 * MockScannerViewModel_Creator_Impl calls get once per create. Like the main scanner factory, it
 * does not implement Dagger's Factory interface and is reached only through its creator wrapper.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.scanner.presentation.mock.domain.JsonToScanResultUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MockScannerViewModel_Factory {
    private final Provider<JsonToScanResultUseCase> puppetryJsonToScanResultUseCaseProvider;

    public MockScannerViewModel_Factory(
            Provider<JsonToScanResultUseCase> puppetryJsonToScanResultUseCaseProvider) {
        this.puppetryJsonToScanResultUseCaseProvider = puppetryJsonToScanResultUseCaseProvider;
    }

    public MockScannerViewModel get() {
        // No view model is cached here; each get resolves the provider and constructs a new
        // MockScannerViewModel.
        return newInstance(puppetryJsonToScanResultUseCaseProvider.get());
    }

    public static MockScannerViewModel_Factory create(
            Provider<JsonToScanResultUseCase> puppetryJsonToScanResultUseCaseProvider) {
        return new MockScannerViewModel_Factory(puppetryJsonToScanResultUseCaseProvider);
    }

    /**
     * newInstance takes the use case directly, so a view model can be built without any provider.
     */
    public static MockScannerViewModel newInstance(
            JsonToScanResultUseCase puppetryJsonToScanResultUseCase) {
        return new MockScannerViewModel(puppetryJsonToScanResultUseCase);
    }
}
