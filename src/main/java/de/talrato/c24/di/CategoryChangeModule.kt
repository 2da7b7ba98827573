package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel.CategoryChangeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.ScopeDSL

val CategoryChangeModule: ScopeDSL.() -> Unit = {
    viewModel {
        // The mapper receives the Application as a parameter, so its definition must read it from
        // its parameters. androidApplication() throws if Koin started without an Android context.
        CategoryChangeViewModel(
            transactionCategoryService = get(),
            notificationManager = get(),
            singleTransactionUiMapper = get { parametersOf(androidApplication()) },
            analysisAppStorageSaver = get()
        )
    }
}
