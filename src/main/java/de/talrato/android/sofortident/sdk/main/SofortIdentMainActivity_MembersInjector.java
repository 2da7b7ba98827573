/*
 * Fills three fields of an existing SofortIdentMainActivity: a view model creator, a navigation
 * controller and a set of loggers. injectMembers resolves each provider once and hands the value
 * to a matching static setter. Each setter writes the field directly, so those fields must be
 * accessible from this package rather than private.
 */
package de.talrato.android.sofortident.sdk.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger;

import java.util.Set;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SofortIdentMainActivity_MembersInjector implements MembersInjector<SofortIdentMainActivity> {
  private final Provider<SofortIdentMainViewModel.Creator> creatorProvider;

  private final Provider<SofortIdentNavController> navControllerProvider;

  // Yields the whole logger set in one value; an empty set is assigned as is, with no per-element
  // handling here.
  private final Provider<Set<SofortIdentLogger>> loggerProvider;

  public SofortIdentMainActivity_MembersInjector(
      Provider<SofortIdentMainViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<Set<SofortIdentLogger>> loggerProvider) {
    this.creatorProvider = creatorProvider;
    this.navControllerProvider = navControllerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SofortIdentMainActivity> create(
      Provider<SofortIdentMainViewModel.Creator> creatorProvider,
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<Set<SofortIdentLogger>> loggerProvider) {
    return new SofortIdentMainActivity_MembersInjector(creatorProvider, navControllerProvider, loggerProvider);
  }

  // Writes creator, then navController, then logger, and no setter reads another field. The
  // activity must not rely on these fields until this has run.
  @Override
  public void injectMembers(SofortIdentMainActivity instance) {
    injectCreator(instance, creatorProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // Static setters let code that already holds a value fill one field without building a
  // MembersInjector; the annotation names the field each one writes.
  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity.creator")
  public static void injectCreator(SofortIdentMainActivity instance,
      SofortIdentMainViewModel.Creator creator) {
    instance.creator = creator;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity.navController")
  public static void injectNavController(SofortIdentMainActivity instance,
      SofortIdentNavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity.logger")
  public static void injectLogger(SofortIdentMainActivity instance,
      Set<SofortIdentLogger> logger) {
    instance.logger = logger;
  }
}
