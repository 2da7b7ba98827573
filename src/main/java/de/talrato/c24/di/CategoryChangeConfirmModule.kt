package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.CategoryChangeConfirmViewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the category change confirmation view model as a factory in the scope.
 */
object CategoryChangeConfirmModule : (ScopeDSL) -> Unit {
    /**
     * Adds the confirmation view model to the given scope when the module is applied.
     */
    override fun invoke(scopeDsl: ScopeDSL) {
        // One factory instance is created here and reused for every resolution in the scope.
        scopeDsl.factory<CategoryChangeConfirmViewModel>(
            qualifier = null,
            definition = CategoryChangeConfirmViewModelFactory()
        )
    }
}
