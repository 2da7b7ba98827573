/*
 * Dagger Factory that builds a GetExternalTenantAppIdUseCase from a Context supplied by a
 * Provider. get() fetches the Context and delegates to newInstance.
 */
package de.talrato.android.sofortident.sdk;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetExternalTenantAppIdUseCase_Factory implements Factory<GetExternalTenantAppIdUseCase> {
  private final Provider<Context> contextProvider;

  public GetExternalTenantAppIdUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here: each call asks the provider for a Context and constructs a new use
   * case.
   */
  @Override
  public GetExternalTenantAppIdUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetExternalTenantAppIdUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetExternalTenantAppIdUseCase_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the use case without going through a Provider.
   */
  public static GetExternalTenantAppIdUseCase newInstance(Context context) {
    return new GetExternalTenantAppIdUseCase(context);
  }
}
