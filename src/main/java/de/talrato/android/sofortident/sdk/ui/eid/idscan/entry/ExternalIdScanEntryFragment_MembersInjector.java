/*
 * Fills the creator and sofortIdentNavController fields of an ExternalIdScanEntryFragment from two
 * providers. injectMembers reads one value from each provider per call and passes it to the
 * matching static inject method. The view-model creator is set first, then the navigation
 * controller. These fields are assigned directly, so they must stay non-private in the fragment.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalIdScanEntryFragment_MembersInjector implements
    MembersInjector<ExternalIdScanEntryFragment> {
    private final Provider<IdScanEntryViewModel.Creator> creatorProvider;

    /**
     * Unlike the other injectors, whose field is navController, this one fills a field named
     * sofortIdentNavController; the name here and in the annotation below must match the
     * fragment's field.
     */
    private final Provider<SofortIdentNavController> sofortIdentNavControllerProvider;

    /**
     * The arguments are stored in the order creator, navigation controller, and create() below
     * passes them in that same order.
     */
    public ExternalIdScanEntryFragment_MembersInjector(
        Provider<IdScanEntryViewModel.Creator> creatorProvider,
        Provider<SofortIdentNavController> sofortIdentNavControllerProvider) {
        this.creatorProvider = creatorProvider;
        this.sofortIdentNavControllerProvider = sofortIdentNavControllerProvider;
    }

    public static MembersInjector<ExternalIdScanEntryFragment> create(
        Provider<IdScanEntryViewModel.Creator> creatorProvider,
        Provider<SofortIdentNavController> sofortIdentNavControllerProvider) {
        return new ExternalIdScanEntryFragment_MembersInjector(creatorProvider, sofortIdentNavControllerProvider);
    }

    /**
     * Injecting the same fragment twice gets new provider values and overwrites both fields;
     * nothing here checks whether they were already set.
     */
    public void injectMembers(ExternalIdScanEntryFragment externalIdScanEntryFragment) {
        ExternalIdScanEntryFragment_MembersInjector.injectCreator(
            externalIdScanEntryFragment,
            this.creatorProvider.get());
        ExternalIdScanEntryFragment_MembersInjector.injectSofortIdentNavController(
            externalIdScanEntryFragment,
            this.sofortIdentNavControllerProvider.get());
    }

    @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.eid.idscan.entry.ExternalIdScanEntryFragment.creator")
    public static void injectCreator(ExternalIdScanEntryFragment externalIdScanEntryFragment,
        IdScanEntryViewModel.Creator creator) {
        externalIdScanEntryFragment.creator = creator;
    }

    /**
     * The annotation records which fragment field is written; it must match the field name
     * assigned below.
     */
    @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.eid.idscan.entry.ExternalIdScanEntryFragment.sofortIdentNavController")
    public static void injectSofortIdentNavController(
        ExternalIdScanEntryFragment externalIdScanEntryFragment,
        SofortIdentNavController sofortIdentNavController) {
        externalIdScanEntryFragment.sofortIdentNavController = sofortIdentNavController;
    }
}
