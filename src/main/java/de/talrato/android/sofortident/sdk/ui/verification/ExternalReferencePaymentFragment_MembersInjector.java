/*
 * Injects three dependencies into an ExternalReferencePaymentFragment: the navigation controller,
 * the reference-payment view-model creator and a FinTec delegate. The injector keeps one provider
 * per dependency. injectMembers pulls one value from each provider and hands it to a matching
 * static setter, which assigns the fragment field directly. Values are resolved in the order
 * navigation controller, creator, delegate.
 */
package de.talrato.android.sofortident.sdk.ui.verification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalReferencePaymentFragment_MembersInjector implements MembersInjector<ExternalReferencePaymentFragment> {
  private final Provider<SofortIdentNavController> navControllerProvider;

  private final Provider<ReferencePaymentViewModel.Creator> creatorProvider;

  private final Provider<SofortIdentFinTecDelegate> finTecDelegateProvider;

  /**
   * Arguments come in the order navigation controller, creator, delegate, the same as in create;
   * the three provider types all differ, so passing them in the wrong order fails to compile
   * rather than swapping fields.
   */
  public ExternalReferencePaymentFragment_MembersInjector(
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<ReferencePaymentViewModel.Creator> creatorProvider,
      Provider<SofortIdentFinTecDelegate> finTecDelegateProvider) {
    this.navControllerProvider = navControllerProvider;
    this.creatorProvider = creatorProvider;
    this.finTecDelegateProvider = finTecDelegateProvider;
  }

  public static MembersInjector<ExternalReferencePaymentFragment> create(
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<ReferencePaymentViewModel.Creator> creatorProvider,
      Provider<SofortIdentFinTecDelegate> finTecDelegateProvider) {
    return new ExternalReferencePaymentFragment_MembersInjector(navControllerProvider, creatorProvider, finTecDelegateProvider);
  }

  @Override
  public void injectMembers(ExternalReferencePaymentFragment instance) {
    injectNavController(instance, navControllerProvider.get());
    injectCreator(instance, creatorProvider.get());
    injectFinTecDelegate(instance, finTecDelegateProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.verification.ExternalReferencePaymentFragment.navController")
  public static void injectNavController(ExternalReferencePaymentFragment instance,
      SofortIdentNavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.verification.ExternalReferencePaymentFragment.creator")
  public static void injectCreator(ExternalReferencePaymentFragment instance,
      ReferencePaymentViewModel.Creator creator) {
    instance.creator = creator;
  }

  /**
   * Can be called on its own, for example to give a fragment a different delegate without touching
   * its other two fields.
   */
  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.verification.ExternalReferencePaymentFragment.finTecDelegate")
  public static void injectFinTecDelegate(ExternalReferencePaymentFragment instance,
      SofortIdentFinTecDelegate finTecDelegate) {
    instance.finTecDelegate = finTecDelegate;
  }
}
