/*
 * Publishes the StartPageModuleInit instance as a static Koin Module field.
 */
package de.talrato.c24.startpage.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class NetworkModule2 {
    public static final Module module = StartPageModuleInit.instance;
}
