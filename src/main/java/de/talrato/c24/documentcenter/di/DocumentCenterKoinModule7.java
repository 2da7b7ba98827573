/*
 * Exposes the module returned by getDocumentCenterModule directly, without wrapping it in a new
 * Koin module.
 */
package de.talrato.c24.documentcenter.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DocumentCenterKoinModule7 {
    public static final Module module = DocumentCenterModuleKt.getDocumentCenterModule();
}
