/*
 * Exposes the QuickActionSelectionUseCasesModule instance as this class's static Koin Module
 * field.
 */
package de.talrato.c24.startpage.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class MapperModule2 {
    public static final Module module = QuickActionSelectionUseCasesModule.instance;
}
