package de.talrato.googlepay.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class GooglePayModule2 {
    public static final Module module = ModuleDSLKt.module(false, GooglePayModule.INSTANCE);
}
