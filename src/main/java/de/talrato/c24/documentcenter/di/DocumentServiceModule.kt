package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentService
import org.koin.core.module.Module

/**
 * Koin module which provides the [DocumentService].
 */
val DocumentServiceModule: Module.() -> Unit = {
    single<DocumentService>(definition = DocumentServiceProvider)
}
