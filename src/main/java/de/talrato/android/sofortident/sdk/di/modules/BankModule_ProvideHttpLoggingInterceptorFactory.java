/*
 * Hands the HttpLoggingInterceptor built by a BankModule to the dependency graph. create wraps the
 * module, and get() forwards to the static method, which callers that already hold a module
 * instance may also use directly.
 */
package de.talrato.android.sofortident.sdk.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final BankModule module;

  public BankModule_ProvideHttpLoggingInterceptorFactory(BankModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static BankModule_ProvideHttpLoggingInterceptorFactory create(BankModule module) {
    return new BankModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(BankModule instance) {
    // A null return from the module method becomes a NullPointerException here, never a null
    // dependency, and each call asks the module anew.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
