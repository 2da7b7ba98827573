/*
 * Holds one Koin module built from the declaration returned by
 * SecurityModule2Kt.getSecurityModule2(), not eagerly created.
 */
package de.talrato.c24.security.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class ExceptionKoinModules {
    public static final Module module = ModuleDSLKt.module(false, SecurityModule2Kt.getSecurityModule2());
}
