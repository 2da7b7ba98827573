/*
 * Registers the Document Center use cases as Koin factory definitions, so every injection builds a
 * fresh instance instead of sharing one. Each use case is wired by named argument to repositories
 * resolved with get() from other modules. Most take the documents repository, while the overview
 * loader needs the bank account and pocket repositories.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.usecases.ArchiveDocumentUseCase
import de.talrato.c24.documentcenter.usecases.DeleteDocumentUseCase
import de.talrato.c24.documentcenter.usecases.GetDocumentUseCase
import de.talrato.c24.documentcenter.usecases.LoadOverviewUseCase
import de.talrato.c24.documentcenter.usecases.ObserveDocumentsUseCase
import de.talrato.c24.documentcenter.usecases.RenameDocumentUseCase
import de.talrato.c24.documentcenter.usecases.SearchDocumentsUseCase
import de.talrato.c24.documentcenter.usecases.ShareDocumentUseCase
import de.talrato.c24.documentcenter.usecases.SortDocumentsUseCase
import de.talrato.c24.documentcenter.usecases.StoreDocumentUseCase
import org.koin.core.module.Module

/**
 * The module that contains all use cases
 */
val UseCaseModule: Module.() -> Unit = {
    factory { SortDocumentsUseCase(documentsRepository = get()) }
    factory {
        // Because this is a factory, two injections of the delete use case yield two separate
        // objects, so any state kept inside one is not shared.
        DeleteDocumentUseCase(
            documentsRepository = get()
        )
    }
    factory { ObserveDocumentsUseCase(documentsRepository = get()) }
    factory { GetDocumentUseCase(documentsRepository = get()) }
    factory { SearchDocumentsUseCase(documentsRepository = get()) }
    factory { RenameDocumentUseCase(documentsRepository = get()) }
    factory { StoreDocumentUseCase(documentsRepository = get()) }
    factory { ArchiveDocumentUseCase(documentsRepository = get()) }
    factory { LoadOverviewUseCase(bankAccountRepository = get(), pocketRepository = get()) }
    factory { ShareDocumentUseCase(documentsRepository = get()) }
}
