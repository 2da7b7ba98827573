package de.talrato.c24.sca.di;

import kotlinx.serialization.descriptors.y;
import org.koin.core.module.Module;

public abstract class ScaFinapiModule {
   /**
    * Built once at class initialisation from ScaNavigationModule2.INSTANCE; every reader shares
    * it.
    */
   public static final Module module = y.r(ScaNavigationModule2.INSTANCE);
}
