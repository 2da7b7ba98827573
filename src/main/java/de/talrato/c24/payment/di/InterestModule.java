package de.talrato.c24.payment.di;

import org.koin.core.module.Module;

public abstract class InterestModule {

    /**
     * Built once when the class loads; every reader shares this Module.
     */
    public static final Module module = kotlinx.serialization.descriptors.y.r(SearchSharedManagerModule.INSTANCE);

}
