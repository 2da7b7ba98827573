/*
 * Holds one shared Koin module, taken as is from a top-level module getter when the class first
 * loads.
 */
package de.talrato.c24.base.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class KoinModuleEight {
    public static final Module module;

    static {
        module = ZendeskModuleKt.getZendeskModule();
    }
}
