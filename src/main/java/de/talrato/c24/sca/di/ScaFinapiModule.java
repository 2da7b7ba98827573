/*
 * Publishes one static Koin module built from the ScaNavigationModule2 declaration, not created
 * eagerly at start.
 */
package de.talrato.c24.sca.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class ScaFinapiModule {
   public static final Module module = ModuleDSLKt.module(false, ScaNavigationModule2.INSTANCE);
}
