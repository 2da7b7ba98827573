/*
 * Fills an ExternalIdConfirmFragment's id-confirm view-model creator and navigation controller
 * from Dagger providers. The constructor and create only hold the providers. injectMembers fetches
 * the creator and then the controller, one get() each, and passes each to its static setter. Each
 * setter assigns the fragment field directly, with no check on the value. This only compiles while
 * those fields are non-private and the fragment shares this package.
 */
package de.talrato.android.sofortident.sdk.ui.idconfirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalIdConfirmFragment_MembersInjector implements MembersInjector<ExternalIdConfirmFragment> {
  /**
   * Fetched anew for each fragment instance; sharing across fragments follows from the binding's
   * scope, not from this class.
   */
  private final Provider<IdConfirmViewModel.Creator> creatorProvider;

  private final Provider<SofortIdentNavController> navControllerProvider;

  public ExternalIdConfirmFragment_MembersInjector(
      Provider<IdConfirmViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider) {
    this.creatorProvider = creatorProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<ExternalIdConfirmFragment> create(
      Provider<IdConfirmViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider) {
    return new ExternalIdConfirmFragment_MembersInjector(creatorProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(ExternalIdConfirmFragment instance) {
    // Order matters only when something fails: an exception from the creator provider leaves both
    // fields unset, while one from the controller provider leaves just the controller unset.
    injectCreator(instance, creatorProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.idconfirm.ExternalIdConfirmFragment.creator")
  public static void injectCreator(ExternalIdConfirmFragment instance,
      IdConfirmViewModel.Creator creator) {
    instance.creator = creator;
  }

  /**
   * The annotation names navController as the target field, so a rename on the fragment needs the
   * same change here.
   */
  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.idconfirm.ExternalIdConfirmFragment.navController")
  public static void injectNavController(ExternalIdConfirmFragment instance,
      SofortIdentNavController navController) {
    instance.navController = navController;
  }
}
