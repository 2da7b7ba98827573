/*
 * Supplies SsoRepositoryStatusUseCase as the implementation of SsoSessionRefresher.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.base.usecases.sso.SsoSessionRefresher
import de.talrato.c24.sso.usecase.SsoRepositoryStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The single constructor argument is resolved from the scope by its declared type.
 */
internal val SsoAuthUseCaseFactory: Scope.(ParametersHolder) -> SsoSessionRefresher = {
    SsoRepositoryStatusUseCase(get())
}
