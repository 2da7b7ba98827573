package de.talrato.googlepay.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class GooglePayModule2 {
    public static final Module module = y.r(GooglePayModule.INSTANCE);
}
