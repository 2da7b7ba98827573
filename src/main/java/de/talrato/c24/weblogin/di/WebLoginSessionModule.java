package de.talrato.c24.weblogin.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class WebLoginSessionModule {
    /**
     * One shared Module, fixed when the class is initialized.
     */
    public static final Module module = y.r(WebLoginFragmentsModule.INSTANCE);
}
