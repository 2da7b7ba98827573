/*
 * Supplies an ExternalQesFragment with a QES view-model creator and a navigation controller taken
 * from Dagger providers. create and the constructor only keep the providers; nothing is resolved
 * until injectMembers runs. That call fetches one value from each provider, creator first, and
 * passes it to the matching static setter, which assigns the fragment field directly. Because of
 * that direct assignment, both fields must be reachable from this package.
 */
package de.talrato.android.sofortident.sdk.ui.eid.qes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalQesFragment_MembersInjector implements MembersInjector<ExternalQesFragment> {
  private final Provider<QesViewModel.Creator> creatorProvider;

  /**
   * Named after the fragment field sofortIdentNavController, which differs from the navController
   * field that some sibling fragments use.
   */
  private final Provider<SofortIdentNavController> sofortIdentNavControllerProvider;

  public ExternalQesFragment_MembersInjector(Provider<QesViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider) {
    this.creatorProvider = creatorProvider;
    this.sofortIdentNavControllerProvider = sofortIdentNavControllerProvider;
  }

  public static MembersInjector<ExternalQesFragment> create(
      Provider<QesViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> sofortIdentNavControllerProvider) {
    return new ExternalQesFragment_MembersInjector(creatorProvider, sofortIdentNavControllerProvider);
  }

  @Override
  public void injectMembers(ExternalQesFragment instance) {
    injectCreator(instance, creatorProvider.get());
    // Runs only after the creator has been stored; an exception from this provider leaves the
    // creator assigned but the navigation controller unset.
    injectSofortIdentNavController(instance, sofortIdentNavControllerProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.eid.qes.ExternalQesFragment.creator")
  public static void injectCreator(ExternalQesFragment instance, QesViewModel.Creator creator) {
    instance.creator = creator;
  }

  /**
   * The signature string names the exact field this setter writes, so renaming the fragment field
   * means this string and the method name must change with it.
   */
  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.eid.qes.ExternalQesFragment.sofortIdentNavController")
  public static void injectSofortIdentNavController(ExternalQesFragment instance,
      SofortIdentNavController sofortIdentNavController) {
    instance.sofortIdentNavController = sofortIdentNavController;
  }
}
