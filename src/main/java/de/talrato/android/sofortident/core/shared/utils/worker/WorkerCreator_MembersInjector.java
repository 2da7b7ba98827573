/*
 * Fills the workFactories field of an existing WorkerCreator with a String-keyed map of
 * ChildWorkerFactory instances taken from a Provider. The map is fetched when injectMembers runs,
 * not when this injector is built.
 */
package de.talrato.android.sofortident.core.shared.utils.worker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Map;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WorkerCreator_MembersInjector implements MembersInjector<WorkerCreator> {
  private final Provider<Map<String, ChildWorkerFactory>> workFactoriesProvider;

  public WorkerCreator_MembersInjector(
      Provider<Map<String, ChildWorkerFactory>> workFactoriesProvider) {
    this.workFactoriesProvider = workFactoriesProvider;
  }

  public static MembersInjector<WorkerCreator> create(
      Provider<Map<String, ChildWorkerFactory>> workFactoriesProvider) {
    return new WorkerCreator_MembersInjector(workFactoriesProvider);
  }

  @Override
  public void injectMembers(WorkerCreator instance) {
    // Calls get() on every injection, so each WorkerCreator receives whatever map the provider
    // returns at that moment.
    injectWorkFactories(instance, workFactoriesProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator.workFactories")
  public static void injectWorkFactories(WorkerCreator instance,
      Map<String, ChildWorkerFactory> workFactories) {
    // Direct assignment, so the field must be visible from this package.
    instance.workFactories = workFactories;
  }
}
