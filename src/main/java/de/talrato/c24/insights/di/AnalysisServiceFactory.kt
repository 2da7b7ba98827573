/*
 * Builds AnalysisRepositoryImpl by resolving each of its twelve constructor arguments from the
 * Koin scope, so the repository's inputs are whatever definitions are registered for those types.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.analysis.AnalysisDao
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.categories.TransactionCategoryDao
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.data.transaction.SeenTransactionDao
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.ElapsedClock
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.analysis.AnalysisRepositoryImpl
import de.talrato.c24.insights.data.analysis.AnalysisService
import de.talrato.c24.insights.database.InsightsDao2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `single` definition building the [AnalysisRepositoryImpl]. */
internal class AnalysisServiceFactory : Lambda<AnalysisRepositoryImpl>(2),
    Function2<Scope, ParametersHolder, AnalysisRepositoryImpl> {
    /**
     * Each untyped scope.get() takes its type from the constructor parameter at that position, so
     * reordering or retyping that constructor changes what is looked up here without any edit. Two
     * parameters of the same type resolve through the same definition, and a type with no
     * definition makes creation fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalysisRepositoryImpl = AnalysisRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
