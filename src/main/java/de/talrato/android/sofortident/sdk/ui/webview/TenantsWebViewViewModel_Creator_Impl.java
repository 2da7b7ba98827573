/*
 * Adapts TenantsWebViewViewModel_Factory to the TenantsWebViewViewModel.Creator interface, so each
 * create() call builds a fresh view model through the factory.
 */
package de.talrato.android.sofortident.sdk.ui.webview;

import dagger.internal.InstanceFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class TenantsWebViewViewModel_Creator_Impl implements TenantsWebViewViewModel.Creator {
  private final TenantsWebViewViewModel_Factory delegateFactory;

  public TenantsWebViewViewModel_Creator_Impl(TenantsWebViewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TenantsWebViewViewModel create() {
    return delegateFactory.get();
  }

  /**
   * Both static methods wrap a single Creator in an InstanceFactory, so every get() on the
   * returned provider yields that same creator; they differ only in the Provider type returned.
   */
  public static dagger.internal.Provider<TenantsWebViewViewModel.Creator> createFactoryProvider(
      TenantsWebViewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TenantsWebViewViewModel_Creator_Impl(delegateFactory));
  }

  public static Provider<TenantsWebViewViewModel.Creator> create(
      TenantsWebViewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TenantsWebViewViewModel_Creator_Impl(delegateFactory));
  }
}
