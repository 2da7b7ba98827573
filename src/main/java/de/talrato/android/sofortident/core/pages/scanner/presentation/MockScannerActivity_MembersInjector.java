/*
 * Fills MockScannerActivity's creator field with a MockScannerViewModel.Creator taken from the
 * provider. The Android system instantiates activities, so Dagger cannot pass this through a
 * constructor; the field is assigned after construction and must not be read until injectMembers
 * has run.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MockScannerActivity_MembersInjector implements MembersInjector<MockScannerActivity> {
    private final Provider<MockScannerViewModel.Creator> creatorProvider;

    public MockScannerActivity_MembersInjector(
            Provider<MockScannerViewModel.Creator> creatorProvider) {
        this.creatorProvider = creatorProvider;
    }

    public static MembersInjector<MockScannerActivity> create(
            Provider<MockScannerViewModel.Creator> creatorProvider) {
        return new MockScannerActivity_MembersInjector(creatorProvider);
    }

    @Override
    public void injectMembers(MockScannerActivity instance) {
        injectCreator(instance, creatorProvider.get());
    }

    @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.scanner.presentation.MockScannerActivity.creator")
    public static void injectCreator(MockScannerActivity instance,
            MockScannerViewModel.Creator creator) {
        // Direct field assignment requires creator to be visible from this package, so it cannot
        // be made private.
        instance.creator = creator;
    }
}
