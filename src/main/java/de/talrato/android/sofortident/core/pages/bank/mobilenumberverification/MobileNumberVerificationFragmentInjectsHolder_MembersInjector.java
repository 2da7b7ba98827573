/*
 * Fills the two injectable fields of a MobileNumberVerificationFragmentInjectsHolder with a
 * navigation controller and a view-model creator taken from Dagger providers. The holder is
 * created elsewhere and passed to injectMembers. That method pulls one value from each provider
 * and writes it through the static inject methods. Those static methods can also be called on
 * their own to set a single field, for example in tests.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MobileNumberVerificationFragmentInjectsHolder_MembersInjector implements MembersInjector<MobileNumberVerificationFragmentInjectsHolder> {
    private final Provider<SofortIdentNavController> sofortIdentNavControllerProvider;

    private final Provider<MobileNumberVerificationViewModel.Creator> creatorProvider;

    public MobileNumberVerificationFragmentInjectsHolder_MembersInjector(
            Provider<SofortIdentNavController> sofortIdentNavControllerProvider,
            Provider<MobileNumberVerificationViewModel.Creator> creatorProvider) {
        this.sofortIdentNavControllerProvider = sofortIdentNavControllerProvider;
        this.creatorProvider = creatorProvider;
    }

    // Static entry point for the component wiring; it only wraps the constructor and caches
    // nothing, so each call yields a separate injector over the same providers.
    public static MembersInjector<MobileNumberVerificationFragmentInjectsHolder> create(
            Provider<SofortIdentNavController> sofortIdentNavControllerProvider,
            Provider<MobileNumberVerificationViewModel.Creator> creatorProvider) {
        return new MobileNumberVerificationFragmentInjectsHolder_MembersInjector(sofortIdentNavControllerProvider, creatorProvider);
    }

    @Override
    public void injectMembers(MobileNumberVerificationFragmentInjectsHolder instance) {
        // Each injectMembers call asks the providers again, so whether two holders share one
        // controller or creator depends on how those bindings are scoped, not on this class.
        injectSofortIdentNavController(instance, sofortIdentNavControllerProvider.get());
        injectCreator(instance, creatorProvider.get());
    }

    // Assigns the field directly, so the target field on the holder must stay non-private and
    // reachable from this package; the annotation records that field's fully qualified name.
    @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.MobileNumberVerificationFragmentInjectsHolder.sofortIdentNavController")
    public static void injectSofortIdentNavController(
            MobileNumberVerificationFragmentInjectsHolder instance,
            SofortIdentNavController sofortIdentNavController) {
        instance.sofortIdentNavController = sofortIdentNavController;
    }

    @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.MobileNumberVerificationFragmentInjectsHolder.creator")
    public static void injectCreator(MobileNumberVerificationFragmentInjectsHolder instance,
            MobileNumberVerificationViewModel.Creator creator) {
        instance.creator = creator;
    }
}
