/*
 * Wraps the DocumentCenterRootModule singleton in a Koin module, with createdAtStart set to false,
 * and exposes it as a static field.
 */
package de.talrato.c24.documentcenter.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DocumentCenterKoinModule4 {
    public static final Module module = ModuleDSLKt.module(false, DocumentCenterRootModule.INSTANCE);
}
