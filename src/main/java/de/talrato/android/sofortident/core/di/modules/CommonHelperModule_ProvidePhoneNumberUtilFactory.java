/*
 * Builds the PhoneNumberUtils instance for the injection graph by passing an Android Context to
 * CommonHelperModule.providePhoneNumberUtil. create() and the constructor only store the module
 * and the context provider. No work happens until get(), which resolves the context and delegates
 * to the static helper.
 */
package de.talrato.android.sofortident.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonHelperModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtils> {
  private final CommonHelperModule module;

  private final Provider<Context> contextProvider;

  public CommonHelperModule_ProvidePhoneNumberUtilFactory(CommonHelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtils get() {
    // A new PhoneNumberUtils comes from the module on every call, because this class keeps no
    // cached instance.
    return providePhoneNumberUtil(module, contextProvider.get());
  }

  public static CommonHelperModule_ProvidePhoneNumberUtilFactory create(CommonHelperModule module,
      Provider<Context> contextProvider) {
    return new CommonHelperModule_ProvidePhoneNumberUtilFactory(module, contextProvider);
  }

  public static PhoneNumberUtils providePhoneNumberUtil(CommonHelperModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil(context));
  }
}
