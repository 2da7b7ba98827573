/*
 * Supplies a HostRepository to the injection graph by handing a SharedPreferences instance to
 * CommonHelperModule.bindsHostRepository. get() pulls the preferences from its provider on every
 * call and builds a fresh result. The static helper lets a caller that already holds both the
 * module and the preferences skip the factory object.
 */
package de.talrato.android.sofortident.core.di.modules;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HostRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonHelperModule_BindsHostRepositoryFactory implements Factory<HostRepository> {
  private final CommonHelperModule module;

  private final Provider<SharedPreferences> spProvider;

  public CommonHelperModule_BindsHostRepositoryFactory(CommonHelperModule module,
      Provider<SharedPreferences> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public HostRepository get() {
    return bindsHostRepository(module, spProvider.get());
  }

  public static CommonHelperModule_BindsHostRepositoryFactory create(CommonHelperModule module,
      Provider<SharedPreferences> spProvider) {
    return new CommonHelperModule_BindsHostRepositoryFactory(module, spProvider);
  }

  public static HostRepository bindsHostRepository(CommonHelperModule instance,
      SharedPreferences sp) {
    // If the module returns null, this throws NullPointerException, so the consumer never receives
    // a missing repository.
    return Preconditions.checkNotNullFromProvides(instance.bindsHostRepository(sp));
  }
}
