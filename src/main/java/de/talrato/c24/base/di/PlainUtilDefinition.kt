package de.talrato.c24.base.di

import de.talrato.c24.base.util.DeviceInfo2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainUtilDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // No dependencies; a new DeviceInfo2 is built per invocation.
        return DeviceInfo2()
    }
}
