/*
 * Supplies SsoUserStatusUseCase as the implementation of SsoLoginHandler.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.base.usecases.sso.SsoLoginHandler
import de.talrato.c24.sso.usecase.SsoUserStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its one dependency is resolved from the scope by the constructor's parameter type.
 */
internal val SsoStatusUseCaseFactory: Scope.(ParametersHolder) -> SsoLoginHandler = {
    SsoUserStatusUseCase(get())
}
