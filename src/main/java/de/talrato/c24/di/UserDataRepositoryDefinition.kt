/*
 * Builds a ProfileRepository from a scheduler provider, the user service and the token holder, all
 * three resolved from the Koin scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserDataRepositoryDefinition : Function2<Scope, ParametersHolder, ProfileRepository> {
    override fun invoke(it: Scope, params: ParametersHolder) = ProfileRepository(
        schedulerProvider = it.get(),
        userService = it.get(),
        tokenHolder = it.get(),
    )
}
