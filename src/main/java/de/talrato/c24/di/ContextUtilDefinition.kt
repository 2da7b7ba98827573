/*
 * Makes a GraphicUrlResolver from the Context bound in the scope, such as the one Koin's
 * androidContext registers. Injection parameters are unused.
 */
package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.util.GraphicUrlResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextUtilDefinition : Function2<Scope, ParametersHolder, GraphicUrlResolver> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GraphicUrlResolver =
        GraphicUrlResolver(scope.get<Context>())
}
