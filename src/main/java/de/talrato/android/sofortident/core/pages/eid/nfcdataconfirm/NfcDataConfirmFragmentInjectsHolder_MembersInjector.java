/*
 * Dagger-generated injector that fills two fields of NfcDataConfirmFragmentInjectsHolder: the
 * navigation controller and the Creator for the confirm view model. injectMembers resolves each
 * provider when it is called and writes the fields in a fixed order, navigation controller first
 * and creator second. The static inject methods let component code set a single field from an
 * instance it already holds, without going through the providers.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.NfcDataConfirmViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NfcDataConfirmFragmentInjectsHolder_MembersInjector implements MembersInjector<NfcDataConfirmFragmentInjectsHolder> {
  private final Provider<SofortIdentNavController> sofortIdentNavControllerProvider;

  private final Provider<NfcDataConfirmViewModel.Creator> creatorProvider;

  public NfcDataConfirmFragmentInjectsHolder_MembersInjector(
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider,
      Provider<NfcDataConfirmViewModel.Creator> creatorProvider) {
    this.sofortIdentNavControllerProvider = sofortIdentNavControllerProvider;
    this.creatorProvider = creatorProvider;
  }

  public static MembersInjector<NfcDataConfirmFragmentInjectsHolder> create(
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider,
      Provider<NfcDataConfirmViewModel.Creator> creatorProvider) {
    return new NfcDataConfirmFragmentInjectsHolder_MembersInjector(sofortIdentNavControllerProvider, creatorProvider);
  }

  @Override
  public void injectMembers(NfcDataConfirmFragmentInjectsHolder instance) {
    // The providers are read on every injectMembers call, so two holders get shared or separate
    // instances depending on each provider's scoping.
    injectSofortIdentNavController(instance, sofortIdentNavControllerProvider.get());
    injectCreator(instance, creatorProvider.get());
  }

  // The annotation names the exact target field so Dagger can match it to this method. Assigning
  // the field directly only compiles because the field is not private and sits in the same
  // package.
  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.NfcDataConfirmFragmentInjectsHolder.sofortIdentNavController")
  public static void injectSofortIdentNavController(NfcDataConfirmFragmentInjectsHolder instance,
      SofortIdentNavController sofortIdentNavController) {
    instance.sofortIdentNavController = sofortIdentNavController;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.NfcDataConfirmFragmentInjectsHolder.creator")
  public static void injectCreator(NfcDataConfirmFragmentInjectsHolder instance,
      NfcDataConfirmViewModel.Creator creator) {
    // The creator is stored exactly as passed, with no null check here.
    instance.creator = creator;
  }
}
