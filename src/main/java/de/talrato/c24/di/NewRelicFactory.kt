/*
 * Wraps whatever the scope resolves for the application parameter in a new ApplicationHolder; the
 * call parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.util.newrelic.ApplicationHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NewRelicFactory : Function2<Scope, ParametersHolder, ApplicationHolder> {

    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationHolder {
        return ApplicationHolder(
            application = scope.get()
        )
    }
}
