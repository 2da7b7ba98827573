/*
 * Exposes the SofortIdentFinTecDelegate that a BankModule provides. get() forwards to the static
 * provideSofortIdentFinTecDelegate, which calls the module and rejects a null result, so a missing
 * delegate fails when it is requested rather than later.
 */
package de.talrato.android.sofortident.sdk.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankModule_ProvideSofortIdentFinTecDelegateFactory implements Factory<SofortIdentFinTecDelegate> {
  private final BankModule module;

  public BankModule_ProvideSofortIdentFinTecDelegateFactory(BankModule module) {
    this.module = module;
  }

  @Override
  public SofortIdentFinTecDelegate get() {
    return provideSofortIdentFinTecDelegate(module);
  }

  public static BankModule_ProvideSofortIdentFinTecDelegateFactory create(BankModule module) {
    return new BankModule_ProvideSofortIdentFinTecDelegateFactory(module);
  }

  public static SofortIdentFinTecDelegate provideSofortIdentFinTecDelegate(BankModule instance) {
    // This class keeps no instance, so a repeated get() calls the module method again and returns
    // whatever it yields that time.
    return Preconditions.checkNotNullFromProvides(instance.provideSofortIdentFinTecDelegate());
  }
}
