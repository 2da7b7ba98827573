/*
 * Creates the UserService Retrofit proxy from the unqualified Retrofit binding each time this
 * definition runs.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.user.service.UserService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal object UserServiceDefinition {
    val instance: Definition<UserService> = { get<Retrofit>().create(UserService::class.java) }
}
