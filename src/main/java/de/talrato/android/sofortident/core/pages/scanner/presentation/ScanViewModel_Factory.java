/*
 * Builds ScanViewModel from a SendScanUseCase, a GetFlowConfigUseCase and a caller-supplied
 * SavedStateHandle. The two use cases come from providers held in fields, while the handle is
 * passed straight through from ScanViewModel_Creator_Impl, so graph-provided and runtime arguments
 * meet in one constructor call.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanViewModel_Factory {
    private final Provider<SendScanUseCase> sendScanDataUseCaseProvider;

    private final Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider;

    public ScanViewModel_Factory(Provider<SendScanUseCase> sendScanDataUseCaseProvider,
            Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider) {
        this.sendScanDataUseCaseProvider = sendScanDataUseCaseProvider;
        this.getFlowConfigUseCaseProvider = getFlowConfigUseCaseProvider;
    }

    /**
     * The handle is not checked here; whatever the creator receives reaches the constructor
     * unchanged.
     */
    public ScanViewModel get(SavedStateHandle handle) {
        // Argument order must match ScanViewModel's constructor: the send use case, then the flow
        // config use case, then the handle.
        return newInstance(sendScanDataUseCaseProvider.get(), getFlowConfigUseCaseProvider.get(), handle);
    }

    public static ScanViewModel_Factory create(
            Provider<SendScanUseCase> sendScanDataUseCaseProvider,
            Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider) {
        return new ScanViewModel_Factory(sendScanDataUseCaseProvider, getFlowConfigUseCaseProvider);
    }

    public static ScanViewModel newInstance(SendScanUseCase sendScanDataUseCase,
            GetFlowConfigUseCase getFlowConfigUseCase, SavedStateHandle handle) {
        return new ScanViewModel(sendScanDataUseCase, getFlowConfigUseCase, handle);
    }
}
