/*
 * Fills the three injectable fields of an EidAuthenticationFragmentInjectsHolder: the navigation
 * controller, the view model Creator and the NFC dispatcher factory. injectMembers takes one value
 * from each provider in that fixed order. It passes each value to a static setter that writes the
 * field directly, and each setter can also be called on its own to set a single field. Because the
 * fields are assigned from another class, they cannot be private in the holder.
 */
package de.talrato.android.sofortident.core.pages.eid;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.core.pages.eid.ausweis.NfcDispatcherFactory;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EidAuthenticationFragmentInjectsHolder_MembersInjector implements MembersInjector<EidAuthenticationFragmentInjectsHolder> {
  private final Provider<SofortIdentNavController> sofortIdentNavControllerProvider;

  private final Provider<EidAuthenticationViewModel.Creator> creatorProvider;

  private final Provider<NfcDispatcherFactory> nfcDispatcherFactoryProvider;

  public EidAuthenticationFragmentInjectsHolder_MembersInjector(
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider,
      Provider<EidAuthenticationViewModel.Creator> creatorProvider,
      Provider<NfcDispatcherFactory> nfcDispatcherFactoryProvider) {
    this.sofortIdentNavControllerProvider = sofortIdentNavControllerProvider;
    this.creatorProvider = creatorProvider;
    this.nfcDispatcherFactoryProvider = nfcDispatcherFactoryProvider;
  }

  public static MembersInjector<EidAuthenticationFragmentInjectsHolder> create(
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider,
      Provider<EidAuthenticationViewModel.Creator> creatorProvider,
      Provider<NfcDispatcherFactory> nfcDispatcherFactoryProvider) {
    return new EidAuthenticationFragmentInjectsHolder_MembersInjector(sofortIdentNavControllerProvider, creatorProvider, nfcDispatcherFactoryProvider);
  }

  @Override
  public void injectMembers(EidAuthenticationFragmentInjectsHolder instance) {
    // Each provider is queried once per injectMembers call, so two holders receive different
    // instances unless a provider caches its value.
    injectSofortIdentNavController(instance, sofortIdentNavControllerProvider.get());
    injectCreator(instance, creatorProvider.get());
    injectNfcDispatcherFactory(instance, nfcDispatcherFactoryProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder.sofortIdentNavController")
  public static void injectSofortIdentNavController(
      EidAuthenticationFragmentInjectsHolder instance,
      SofortIdentNavController sofortIdentNavController) {
    // This is a plain field assignment with no null check, so a null argument is stored as it is.
    instance.sofortIdentNavController = sofortIdentNavController;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder.creator")
  public static void injectCreator(EidAuthenticationFragmentInjectsHolder instance,
      EidAuthenticationViewModel.Creator creator) {
    // Any Creator already in the field is overwritten, so calling injectMembers again replaces all
    // three fields.
    instance.creator = creator;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder.nfcDispatcherFactory")
  public static void injectNfcDispatcherFactory(EidAuthenticationFragmentInjectsHolder instance,
      NfcDispatcherFactory nfcDispatcherFactory) {
    instance.nfcDispatcherFactory = nfcDispatcherFactory;
  }
}
