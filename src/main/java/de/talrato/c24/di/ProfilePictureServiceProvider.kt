/*
 * Creates the ProfilePictureService implementation through Retrofit's create, using the
 * unqualified Retrofit instance from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.data.ProfilePictureService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

@Suppress("FunctionName")
fun ProfilePictureServiceProvider() = { scope: Scope, params: ParametersHolder -> scope.get<Retrofit>().create<ProfilePictureService>() }
