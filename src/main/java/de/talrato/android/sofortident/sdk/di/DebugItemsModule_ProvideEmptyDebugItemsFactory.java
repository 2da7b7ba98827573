/*
 * Exposes DebugItemsModule's empty map as a Factory and asks the module again on each get. The
 * constructor and create both take the module instance. The static provideEmptyDebugItems can be
 * called without creating a factory.
 */
package de.talrato.android.sofortident.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.sdk.debug.DebugMenuItem;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugItemsModule_ProvideEmptyDebugItemsFactory implements Factory<Map<Class<?>, DebugMenuItem>> {
  private final DebugItemsModule module;

  public DebugItemsModule_ProvideEmptyDebugItemsFactory(DebugItemsModule module) {
    this.module = module;
  }

  @Override
  public Map<Class<?>, DebugMenuItem> get() {
    return provideEmptyDebugItems(module);
  }

  public static DebugItemsModule_ProvideEmptyDebugItemsFactory create(DebugItemsModule module) {
    return new DebugItemsModule_ProvideEmptyDebugItemsFactory(module);
  }

  public static Map<Class<?>, DebugMenuItem> provideEmptyDebugItems(DebugItemsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because that method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyDebugItems());
  }
}
