/*
 * Builds PlanSheetDependencies from the Android Context and the PluralStringResources held in the
 * Koin scope.
 */
package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.signup.pages.account.plan.sheet.datamanager.PlanSheetDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlanSheetDataManagerProvider: Function2<Scope, ParametersHolder, PlanSheetDependencies> {
    /**
     * Both values are looked up by class with no qualifier and then cast. The Context is passed
     * first, as the constructor expects.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
            PlanSheetDependencies(scope.get<Any?>(Context::class, null, null) as Context, scope.get<Any?>(PluralStringResources::class, null, null) as PluralStringResources)
}
