/*
 * Fills the injectable fields of a CorePhoneVerificationFragment that already exists.
 * injectMembers pulls a navigation controller and a view-model creator from two providers and
 * writes them through two static helpers. The fields are assigned directly rather than passed to a
 * constructor, so they hold injected values only after injectMembers has run on that instance.
 * Code in the fragment that reads them earlier sees whatever they held before injection.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CorePhoneVerificationFragment_MembersInjector implements MembersInjector<CorePhoneVerificationFragment> {
  /**
   * Source of the navigation controller written into the fragment's navController field.
   */
  private final Provider<SofortIdentNavController> navControllerProvider;

  /**
   * Source of the factory-style creator the fragment uses to obtain its
   * PhoneVerificationViewModel.
   */
  private final Provider<PhoneVerificationViewModel.Creator> creatorProvider;

  public CorePhoneVerificationFragment_MembersInjector(
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<PhoneVerificationViewModel.Creator> creatorProvider) {
    this.navControllerProvider = navControllerProvider;
    this.creatorProvider = creatorProvider;
  }

  public static MembersInjector<CorePhoneVerificationFragment> create(
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<PhoneVerificationViewModel.Creator> creatorProvider) {
    return new CorePhoneVerificationFragment_MembersInjector(navControllerProvider, creatorProvider);
  }

  @Override
  public void injectMembers(CorePhoneVerificationFragment instance) {
    // The navigation controller is set before the creator. Each provider is queried once per
    // injected fragment, so two fragments may receive different or identical instances depending
    // on the providers' bindings.
    injectNavController(instance, navControllerProvider.get());
    injectCreator(instance, creatorProvider.get());
  }

  /**
   * The annotation string records which fragment field this helper writes. The assignment itself
   * reaches the field directly, so the field cannot be private.
   */
  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment.creator")
  public static void injectCreator(CorePhoneVerificationFragment instance,
      PhoneVerificationViewModel.Creator creator) {
    instance.creator = creator;
  }

  /**
   * Static so other code can set the navigation controller on a fragment without building a full
   * injector.
   */
  @InjectedFieldSignature("de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment.navController")
  public static void injectNavController(CorePhoneVerificationFragment instance,
      SofortIdentNavController navController) {
    instance.navController = navController;
  }
}
