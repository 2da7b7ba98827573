/*
 * Provides the ScreenMetrics binding by wrapping the scope's Context in a ScreenInfoProvider, so
 * the concrete provider is exposed only under the ScreenMetrics type.
 */
package de.talrato.c24.base.di

import android.content.Context
import de.talrato.c24.base.util.ScreenInfoProvider
import de.talrato.c24.base.util.ScreenMetrics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextUtilDefinition : (Scope, ParametersHolder) -> ScreenMetrics {
    override fun invoke(scope: Scope, params: ParametersHolder): ScreenMetrics {
        val appContext = scope.get<Context>()
        return ScreenInfoProvider(appContext)
    }
}
