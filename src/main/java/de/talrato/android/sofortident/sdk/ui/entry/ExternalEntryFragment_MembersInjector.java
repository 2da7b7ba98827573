/*
 * Injects an ExternalEntryFragment with its entry view-model creator and navigation controller.
 * The two providers are captured once at construction, either directly or through create, and are
 * only queried when injectMembers runs. For each fragment instance, injectMembers fetches the
 * creator and then the controller and stores each through its static setter. The setters assign
 * the fragment's fields directly, which relies on those fields being visible from this package.
 */
package de.talrato.android.sofortident.sdk.ui.entry;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalEntryFragment_MembersInjector implements MembersInjector<ExternalEntryFragment> {
  /**
   * Queried once per injected fragment; whether the result is shared depends on how the binding is
   * scoped.
   */
  private final Provider<EntryViewModel.Creator> creatorProvider;

  private final Provider<SofortIdentNavController> navControllerProvider;

  public ExternalEntryFragment_MembersInjector(Provider<EntryViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider) {
    this.creatorProvider = creatorProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<ExternalEntryFragment> create(
      Provider<EntryViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider) {
    return new ExternalEntryFragment_MembersInjector(creatorProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(ExternalEntryFragment instance) {
    // The creator is assigned first; if the controller provider then fails, the fragment keeps a
    // creator without a controller.
    injectCreator(instance, creatorProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment.creator")
  public static void injectCreator(ExternalEntryFragment instance, EntryViewModel.Creator creator) {
    instance.creator = creator;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment.navController")
  public static void injectNavController(ExternalEntryFragment instance,
      SofortIdentNavController navController) {
    // Overwrites the field unconditionally, so injecting the same fragment twice replaces the
    // earlier controller.
    instance.navController = navController;
  }
}
