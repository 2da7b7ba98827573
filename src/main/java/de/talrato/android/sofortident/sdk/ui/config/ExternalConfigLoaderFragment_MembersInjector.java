/*
 * Fills the creator and navController fields of an ExternalConfigLoaderFragment from two
 * providers. injectMembers takes one value from each provider per call and writes the view-model
 * creator first, then the navigation controller. The static inject methods assign the fields
 * directly and can also be called on their own to set just one field.
 */
package de.talrato.android.sofortident.sdk.ui.config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalConfigLoaderFragment_MembersInjector implements
    MembersInjector<ExternalConfigLoaderFragment> {
    private final Provider<ConfigLoaderViewModel.Creator> creatorProvider;

    private final Provider<SofortIdentNavController> navControllerProvider;

    /**
     * Unlike the cancel-dialog injector, this takes the creator provider first and the navigation
     * provider second, matching the field order and the order in which injectMembers writes them.
     */
    public ExternalConfigLoaderFragment_MembersInjector(
        Provider<ConfigLoaderViewModel.Creator> creatorProvider,
        Provider<SofortIdentNavController> navControllerProvider) {
        this.creatorProvider = creatorProvider;
        this.navControllerProvider = navControllerProvider;
    }

    public static MembersInjector<ExternalConfigLoaderFragment> create(
        Provider<ConfigLoaderViewModel.Creator> creatorProvider,
        Provider<SofortIdentNavController> navControllerProvider) {
        return new ExternalConfigLoaderFragment_MembersInjector(creatorProvider, navControllerProvider);
    }

    public void injectMembers(ExternalConfigLoaderFragment externalConfigLoaderFragment) {
        // Nothing here checks what the providers return; if a provider returns null, that null is
        // stored in the fragment field as is.
        ExternalConfigLoaderFragment_MembersInjector.injectCreator(
            externalConfigLoaderFragment,
            this.creatorProvider.get());
        ExternalConfigLoaderFragment_MembersInjector.injectNavController(
            externalConfigLoaderFragment,
            this.navControllerProvider.get());
    }

    /**
     * The annotation records the fragment field written here, so renaming
     * ExternalConfigLoaderFragment.creator means this string must change with it.
     */
    @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.config.ExternalConfigLoaderFragment.creator")
    public static void injectCreator(ExternalConfigLoaderFragment externalConfigLoaderFragment,
        ConfigLoaderViewModel.Creator creator) {
        externalConfigLoaderFragment.creator = creator;
    }

    @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.config.ExternalConfigLoaderFragment.navController")
    public static void injectNavController(ExternalConfigLoaderFragment externalConfigLoaderFragment,
        SofortIdentNavController sofortIdentNavController) {
        externalConfigLoaderFragment.navController = sofortIdentNavController;
    }
}
