/*
 * Fills the navController and creator fields of an ExternalCancelDialogFragment from two
 * providers. injectMembers reads each provider once per call and hands the values to the static
 * inject methods. The navigation controller is set first, then the view-model creator. Because
 * those methods assign the fields directly, the fragment's fields must stay visible to this
 * package.
 */
package de.talrato.android.sofortident.sdk.ui.cancel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalCancelDialogFragment_MembersInjector implements MembersInjector<ExternalCancelDialogFragment> {
    private final Provider<CancelProcessViewModel.Creator> creatorProvider;

    private final Provider<SofortIdentNavController> navControllerProvider;

    /**
     * This constructor takes the navigation provider first and the creator provider second, the
     * reverse of the field declaration order; create() uses the same order, so callers must pass
     * arguments that way.
     */
    public ExternalCancelDialogFragment_MembersInjector(
        Provider<SofortIdentNavController> navControllerProvider,
        Provider<CancelProcessViewModel.Creator> creatorProvider) {
        this.navControllerProvider = navControllerProvider;
        this.creatorProvider = creatorProvider;
    }

    public static MembersInjector<ExternalCancelDialogFragment> create(
        Provider<SofortIdentNavController> navControllerProvider,
        Provider<CancelProcessViewModel.Creator> creatorProvider) {
        return new ExternalCancelDialogFragment_MembersInjector(navControllerProvider, creatorProvider);
    }

    public void injectMembers(ExternalCancelDialogFragment externalCancelDialogFragment) {
        // Each call asks the providers again, so injecting the same fragment twice replaces both
        // fields with whatever the providers return the second time.
        ExternalCancelDialogFragment_MembersInjector.injectNavController(
            externalCancelDialogFragment,
            this.navControllerProvider.get());
        ExternalCancelDialogFragment_MembersInjector.injectCreator(
            externalCancelDialogFragment,
            this.creatorProvider.get());
    }

    /**
     * The annotation records which fragment field this method writes, so it must name the same
     * field as the assignment below.
     */
    @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment.creator")
    public static void injectCreator(ExternalCancelDialogFragment externalCancelDialogFragment,
        CancelProcessViewModel.Creator creator) {
        externalCancelDialogFragment.creator = creator;
    }

    /**
     * Public and static, so the fragment's navController can be set without a provider, for
     * example with a fixed controller.
     */
    @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment.navController")
    public static void injectNavController(ExternalCancelDialogFragment externalCancelDialogFragment,
        SofortIdentNavController sofortIdentNavController) {
        externalCancelDialogFragment.navController = sofortIdentNavController;
    }
}
