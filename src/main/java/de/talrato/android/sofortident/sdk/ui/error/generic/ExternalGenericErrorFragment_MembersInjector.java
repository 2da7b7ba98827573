/*
 * Gives an ExternalGenericErrorFragment its navigation controller and its generic-error view-model
 * creator from Dagger providers. Unlike the sibling injectors, it takes the navigation controller
 * first, both in the constructor and create parameters and in the order injectMembers resolves
 * them. injectMembers fetches one value per provider and writes it through a static setter that
 * assigns the fragment field directly. Swapping the two arguments would not compile, because the
 * provider types differ.
 */
package de.talrato.android.sofortident.sdk.ui.error.generic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalGenericErrorFragment_MembersInjector implements MembersInjector<ExternalGenericErrorFragment> {
  /**
   * Listed first, so the navigation controller is resolved before the creator on every injection.
   */
  private final Provider<SofortIdentNavController> navControllerProvider;

  private final Provider<GenericErrorViewModel.Creator> creatorProvider;

  public ExternalGenericErrorFragment_MembersInjector(
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<GenericErrorViewModel.Creator> creatorProvider) {
    this.navControllerProvider = navControllerProvider;
    this.creatorProvider = creatorProvider;
  }

  public static MembersInjector<ExternalGenericErrorFragment> create(
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<GenericErrorViewModel.Creator> creatorProvider) {
    return new ExternalGenericErrorFragment_MembersInjector(navControllerProvider, creatorProvider);
  }

  @Override
  public void injectMembers(ExternalGenericErrorFragment instance) {
    injectNavController(instance, navControllerProvider.get());
    // Reached only if navControllerProvider.get() returned normally; otherwise the creator field
    // is left untouched.
    injectCreator(instance, creatorProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.error.generic.ExternalGenericErrorFragment.navController")
  public static void injectNavController(ExternalGenericErrorFragment instance,
      SofortIdentNavController navController) {
    instance.navController = navController;
  }

  /**
   * The annotation records the exact target field name, creator, and must match the field declared
   * on the fragment.
   */
  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.error.generic.ExternalGenericErrorFragment.creator")
  public static void injectCreator(ExternalGenericErrorFragment instance,
      GenericErrorViewModel.Creator creator) {
    // Stores the creator as passed, including null, and replaces any earlier value.
    instance.creator = creator;
  }
}
