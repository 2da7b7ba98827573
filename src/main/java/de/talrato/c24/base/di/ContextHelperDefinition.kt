/*
 * Supplies the PluralStringResources binding by creating a ResourceStringProvider around the
 * Context held in the Koin scope.
 */
package de.talrato.c24.base.di

import android.content.Context
import de.talrato.c24.base.util.ResourceStringProvider
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextHelperDefinition : (Scope, ParametersHolder) -> PluralStringResources {
    override fun invoke(scope: Scope, params: ParametersHolder): PluralStringResources {
        // The explicit Context type argument tells Koin which binding to fetch, since the local
        // gives nothing else to infer from.
        val appContext = scope.get<Context>()
        return ResourceStringProvider(
            context = appContext,
        )
    }
}
