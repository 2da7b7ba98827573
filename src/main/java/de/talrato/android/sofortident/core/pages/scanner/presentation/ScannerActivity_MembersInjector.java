/*
 * Injects two fields into ScannerActivity after the Android system creates it: a
 * GetCaseConfigUseCase and a MainScannerViewModel.Creator, each taken from its provider.
 * injectMembers writes the case-config use case first and the creator second, and each of the two
 * static inject methods can also set its field on its own.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScannerActivity_MembersInjector implements MembersInjector<ScannerActivity> {
    private final Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider;

    private final Provider<MainScannerViewModel.Creator> creatorProvider;

    public ScannerActivity_MembersInjector(
            Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider,
            Provider<MainScannerViewModel.Creator> creatorProvider) {
        this.getCaseConfigUseCaseProvider = getCaseConfigUseCaseProvider;
        this.creatorProvider = creatorProvider;
    }

    public static MembersInjector<ScannerActivity> create(
            Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider,
            Provider<MainScannerViewModel.Creator> creatorProvider) {
        return new ScannerActivity_MembersInjector(getCaseConfigUseCaseProvider, creatorProvider);
    }

    @Override
    public void injectMembers(ScannerActivity instance) {
        // Both fields are set by direct assignment, so they must stay non-private, and they remain
        // unset until this runs; activity code that reads them earlier finds no value.
        injectGetCaseConfigUseCase(instance, getCaseConfigUseCaseProvider.get());
        injectCreator(instance, creatorProvider.get());
    }

    /**
     * The annotation names the activity field that this method assigns, tying the method to that
     * field's declaration.
     */
    @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.scanner.presentation.ScannerActivity.getCaseConfigUseCase")
    public static void injectGetCaseConfigUseCase(ScannerActivity instance,
            GetCaseConfigUseCase getCaseConfigUseCase) {
        instance.getCaseConfigUseCase = getCaseConfigUseCase;
    }

    @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.scanner.presentation.ScannerActivity.creator")
    public static void injectCreator(ScannerActivity instance, MainScannerViewModel.Creator creator) {
        instance.creator = creator;
    }
}
