/*
 * Returns a new Gson with default settings on each call, ignoring both the scope and the
 * parameters.
 */
package de.talrato.c24.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GsonProvider : Function2<Scope, ParametersHolder, Gson> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Gson {
        return Gson()
    }
}
