package de.talrato.c24.base.di

import de.talrato.c24.base.util.AppVersion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoArgUtilDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Needs nothing from the scope; each invocation returns a new AppVersion.
        return AppVersion()
    }
}
