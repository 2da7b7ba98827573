/*
 * Supplies an ImpressumLinkRepository to the injection graph from
 * CommonHelperModule.bindsImpressumLinkRepository, which takes the app's SharedPreferences. The
 * factory keeps the module and a preferences provider. Each get() resolves the preferences first
 * and then calls the module, so every call yields a new result unless whoever holds this factory
 * caches it.
 */
package de.talrato.android.sofortident.core.di.modules;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonHelperModule_BindsImpressumLinkRepositoryFactory implements Factory<ImpressumLinkRepository> {
  private final CommonHelperModule module;

  private final Provider<SharedPreferences> spProvider;

  public CommonHelperModule_BindsImpressumLinkRepositoryFactory(CommonHelperModule module,
      Provider<SharedPreferences> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public ImpressumLinkRepository get() {
    return bindsImpressumLinkRepository(module, spProvider.get());
  }

  public static CommonHelperModule_BindsImpressumLinkRepositoryFactory create(
      CommonHelperModule module, Provider<SharedPreferences> spProvider) {
    return new CommonHelperModule_BindsImpressumLinkRepositoryFactory(module, spProvider);
  }

  public static ImpressumLinkRepository bindsImpressumLinkRepository(CommonHelperModule instance,
      SharedPreferences sp) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a missing repository.
    return Preconditions.checkNotNullFromProvides(instance.bindsImpressumLinkRepository(sp));
  }
}
