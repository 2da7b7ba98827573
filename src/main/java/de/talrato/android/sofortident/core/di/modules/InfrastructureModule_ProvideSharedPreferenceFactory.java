/*
 * Provides SharedPreferences by passing an Android Context to
 * InfrastructureModule.provideSharedPreference. SharedPreferences is the type that the
 * HostRepository and ImpressumLinkRepository factories request through their providers. The
 * factory stores only the module and the context provider.
 */
package de.talrato.android.sofortident.core.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfrastructureModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final InfrastructureModule module;

  private final Provider<Context> contextProvider;

  public InfrastructureModule_ProvideSharedPreferenceFactory(InfrastructureModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved before the module runs, so a provider that fails to supply a Context
    // stops the call before the module is reached.
    return provideSharedPreference(module, contextProvider.get());
  }

  public static InfrastructureModule_ProvideSharedPreferenceFactory create(
      InfrastructureModule module, Provider<Context> contextProvider) {
    return new InfrastructureModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreference(InfrastructureModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(context));
  }
}
