/*
 * Publishes the QuickActionSelectionFragmentModule instance as a static Koin Module that this
 * abstract class holds.
 */
package de.talrato.c24.startpage.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class NavigationModule {
    public static final Module module = QuickActionSelectionFragmentModule.instance;
}
