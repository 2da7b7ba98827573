/*
 * Builds a CategoryChangeDataManager for Koin. Its textProvider is resolved from the scope by the
 * parameter's declared type, and any parameters passed at lookup are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.categorychange.datamanager.CategoryChangeDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryChangeDataManagerDefinition : Function2<Scope, ParametersHolder, CategoryChangeDataManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryChangeDataManager =
        CategoryChangeDataManager(
            textProvider = scope.get()
        )
}
