/*
 * Registers the document repository as a Koin single, built by DocumentCenterDataDefinition and
 * exposed as DocumentRepository.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import org.koin.dsl.module

val DocumentCenterModule = module {
    // Repository
    single<DocumentRepository>(definition = DocumentCenterDataDefinition)
}
