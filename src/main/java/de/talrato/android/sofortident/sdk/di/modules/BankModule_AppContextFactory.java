/*
 * Supplies the application Context held by a BankModule: both get() and the static appContext call
 * the module's appContext() and return its result, throwing a NullPointerException if that result
 * is null.
 */
package de.talrato.android.sofortident.sdk.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankModule_AppContextFactory implements Factory<Context> {
  private final BankModule module;

  public BankModule_AppContextFactory(BankModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return appContext(module);
  }

  public static BankModule_AppContextFactory create(BankModule module) {
    return new BankModule_AppContextFactory(module);
  }

  public static Context appContext(BankModule instance) {
    // Nothing is cached here, so every call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.appContext());
  }
}
