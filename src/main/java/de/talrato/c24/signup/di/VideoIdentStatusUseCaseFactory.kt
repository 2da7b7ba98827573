package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.AccountIdentComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory used to inject [AccountIdentComponent] */
@Suppress("UnusedPrivateMember") // *params* is needed in the method signature
object VideoIdentStatusUseCaseFactory : (Scope, ParametersHolder) -> AccountIdentComponent {
    /**
     * Builds an AccountIdentComponent from the scope's video-ident repository. params stays unused
     * but is required by the function type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = AccountIdentComponent(
        accountIdentRepository = scope.get()
    )
}
