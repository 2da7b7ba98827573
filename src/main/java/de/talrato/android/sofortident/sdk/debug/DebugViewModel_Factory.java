/*
 * Builds DebugViewModel instances from a map of debug menu items keyed by class. get reads the map
 * from the provider and passes it to newInstance, which calls the constructor. Calling newInstance
 * on its own skips the provider.
 */
package de.talrato.android.sofortident.sdk.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugViewModel_Factory {
  // Queried once for each get call, so each view model receives the map the provider returns at
  // that moment.
  private final Provider<Map<Class<?>, DebugMenuItem>> debugItemsProvider;

  public DebugViewModel_Factory(Provider<Map<Class<?>, DebugMenuItem>> debugItemsProvider) {
    this.debugItemsProvider = debugItemsProvider;
  }

  public DebugViewModel get() {
    return newInstance(debugItemsProvider.get());
  }

  public static DebugViewModel_Factory create(
      Provider<Map<Class<?>, DebugMenuItem>> debugItemsProvider) {
    return new DebugViewModel_Factory(debugItemsProvider);
  }

  public static DebugViewModel newInstance(Map<Class<?>, DebugMenuItem> debugItems) {
    return new DebugViewModel(debugItems);
  }
}
