/*
 * Koin factory function that creates a CategoryItemsBuilder for each request and passes the
 * scope's PluralStringResources instance as its textProvider.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.pages.budgets.categoryselection.datamanager.CategoryItemsBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategorySelectionDataManagerFactory : Function2<Scope, ParametersHolder, CategoryItemsBuilder> {
    /**
     * The lookup runs on each call, so it finds whatever PluralStringResources definition is
     * visible from the scope passed in at that moment.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CategoryItemsBuilder = CategoryItemsBuilder(
        textProvider = scope.get(
            MobileNumberVerificationHelpers.toKClass(scope, "\$this\$factory", params, "it", PluralStringResources::class.java)
        )
    )
}
