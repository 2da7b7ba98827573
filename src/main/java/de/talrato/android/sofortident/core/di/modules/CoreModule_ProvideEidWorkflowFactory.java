/*
 * Produces the EidWorkflow for the injection graph from a String-keyed map of AusweisSdk instances
 * and a DispatcherManager. get() resolves both providers, map first, and passes them to
 * CoreModule.provideEidWorkflow through the static helper, which rejects a null result. The
 * factory stores only the module and the two providers, so the map and the dispatcher are looked
 * up again on each call.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk;
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideEidWorkflowFactory implements Factory<EidWorkflow> {
  private final CoreModule module;

  /**
   * Yields the full String-keyed AusweisSdk map in a single get(). This factory passes the map on
   * unchanged and never inspects its keys or values itself.
   */
  private final Provider<Map<String, AusweisSdk>> sdkProvidersProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  public CoreModule_ProvideEidWorkflowFactory(CoreModule module,
      Provider<Map<String, AusweisSdk>> sdkProvidersProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    this.module = module;
    this.sdkProvidersProvider = sdkProvidersProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
  }

  @Override
  public EidWorkflow get() {
    return provideEidWorkflow(module, sdkProvidersProvider.get(), dispatcherManagerProvider.get());
  }

  public static CoreModule_ProvideEidWorkflowFactory create(CoreModule module,
      Provider<Map<String, AusweisSdk>> sdkProvidersProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    return new CoreModule_ProvideEidWorkflowFactory(module, sdkProvidersProvider, dispatcherManagerProvider);
  }

  public static EidWorkflow provideEidWorkflow(CoreModule instance,
      Map<String, AusweisSdk> sdkProviders, DispatcherManager dispatcherManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEidWorkflow(sdkProviders, dispatcherManager));
  }
}
