/*
 * Wraps the document service module declaration in a Koin module, with createdAtStart set to
 * false, and exposes it as a static field.
 */
package de.talrato.c24.documentcenter.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DocumentCenterKoinModule6 {
    public static final Module module = ModuleDSLKt.module(false, DocumentServiceModuleKt.getDocumentServiceModule());
}
