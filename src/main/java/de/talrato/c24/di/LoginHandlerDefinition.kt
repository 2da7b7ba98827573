package de.talrato.c24.di

import de.talrato.c24.base.util.loginhandler.DefaultLoginHandler
import de.talrato.c24.base.util.loginhandler.LoginResponseHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val loginHandlerModule = org.koin.dsl.module {
    // One DefaultLoginHandler; its three arguments are resolved by type.
    single { DefaultLoginHandler(get(), get(), get()) }
}

/**
 * The login response handler of the app: one DefaultLoginHandler, its three arguments resolved by
 * type.
 */
object LoginHandlerDefinition : (Scope, ParametersHolder) -> LoginResponseHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginResponseHandler =
        DefaultLoginHandler(scope.get(), scope.get(), scope.get())
}
