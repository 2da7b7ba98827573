package de.talrato.c24.documentcenter.di;

import org.koin.core.module.Module;

public abstract class DocumentCenterKoinModule6 {
    /**
     * Built once at class load, from the DocumentServiceModule singleton.
     */
    public static final Module module = kotlinx.serialization.descriptors.y.r(DocumentServiceModule.INSTANCE);
}
