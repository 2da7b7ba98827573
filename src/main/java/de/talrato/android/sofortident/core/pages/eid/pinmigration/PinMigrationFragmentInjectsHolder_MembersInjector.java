/*
 * Fills the three injectable fields of PinMigrationFragmentInjectsHolder: the navigation
 * controller, the view-model Creator and the NFC dispatcher factory. injectMembers resolves each
 * provider and writes the value through a matching static setter. Each setter assigns the field
 * directly, so those fields must be accessible from this package. The holder must already exist
 * when injection runs, because nothing here constructs it.
 */
package de.talrato.android.sofortident.core.pages.eid.pinmigration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.eid.ausweis.NfcDispatcherFactory;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PinMigrationFragmentInjectsHolder_MembersInjector implements MembersInjector<PinMigrationFragmentInjectsHolder> {
  private final Provider<SofortIdentNavController> sofortIdentNavControllerProvider;

  /**
   * This supplies a Creator rather than a view model, so the holder can build the
   * PinMigrationViewModel later instead of at injection time.
   */
  private final Provider<PinMigrationViewModel.Creator> creatorProvider;

  private final Provider<NfcDispatcherFactory> nfcDispatcherFactoryProvider;

  public PinMigrationFragmentInjectsHolder_MembersInjector(
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider,
      Provider<PinMigrationViewModel.Creator> creatorProvider,
      Provider<NfcDispatcherFactory> nfcDispatcherFactoryProvider) {
    this.sofortIdentNavControllerProvider = sofortIdentNavControllerProvider;
    this.creatorProvider = creatorProvider;
    this.nfcDispatcherFactoryProvider = nfcDispatcherFactoryProvider;
  }

  public static MembersInjector<PinMigrationFragmentInjectsHolder> create(
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider,
      Provider<PinMigrationViewModel.Creator> creatorProvider,
      Provider<NfcDispatcherFactory> nfcDispatcherFactoryProvider) {
    return new PinMigrationFragmentInjectsHolder_MembersInjector(sofortIdentNavControllerProvider, creatorProvider, nfcDispatcherFactoryProvider);
  }

  @Override
  public void injectMembers(PinMigrationFragmentInjectsHolder instance) {
    // Fields are set in a fixed order: controller, then creator, then dispatcher factory. If a
    // provider throws partway through, the fields after it stay unset on the instance.
    injectSofortIdentNavController(instance, sofortIdentNavControllerProvider.get());
    injectCreator(instance, creatorProvider.get());
    injectNfcDispatcherFactory(instance, nfcDispatcherFactoryProvider.get());
  }

  /**
   * The string names the field this setter writes, by package, class and field name.
   */
  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationFragmentInjectsHolder.sofortIdentNavController")
  public static void injectSofortIdentNavController(
      PinMigrationFragmentInjectsHolder instance,
      SofortIdentNavController sofortIdentNavController) {
    instance.sofortIdentNavController = sofortIdentNavController;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationFragmentInjectsHolder.creator")
  public static void injectCreator(PinMigrationFragmentInjectsHolder instance,
      PinMigrationViewModel.Creator creator) {
    instance.creator = creator;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationFragmentInjectsHolder.nfcDispatcherFactory")
  public static void injectNfcDispatcherFactory(PinMigrationFragmentInjectsHolder instance,
      NfcDispatcherFactory nfcDispatcherFactory) {
    instance.nfcDispatcherFactory = nfcDispatcherFactory;
  }
}
