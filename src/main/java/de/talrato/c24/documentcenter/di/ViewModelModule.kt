/*
 * Declares the view model definitions applied inside the DocumentCenterFragment scope by
 * FragmentModule. Its only entry builds DocumentListViewModel through Koin's viewModel DSL.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * This module contains every single viewModel that this feature uses.
 */
val ViewModelModule: ScopeDSL.() -> Unit = {
    viewModel {
        // All fourteen arguments are resolved by type with get(), so a missing definition fails
        // when the view model is requested.
        DocumentListViewModel(
            app = get(),
            navigationDelegate = get(),
            fetchDocumentsByYearUseCase = get(),
            fetchFiltersUseCase = get(),
            getDocumentsByYearUseCase = get(),
            getDocumentCountUseCase = get(),
            textProvider = get(),
            getAccountsAndPocketsForFilterUseCase = get(),
            downloadDocumentUseCase = get(),
            getDocumentByIdUseCase = get(),
            getDocumentCountByYearUseCase = get(),
            getAvailableDocumentFiltersFlowUseCase = get(),
            isDiscreetModeEnabledUseCase = get(),
            getDocumentFilterOptionsUseCase = get()
        )
    }
}
