/*
 * Creates ProfilePictureUploadService from the Retrofit registered under the uploadRetrofit
 * qualifier rather than the unqualified Retrofit instance in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.data.ProfilePictureUploadService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

@Suppress("FunctionName")
fun ProfilePictureUploadServiceProvider() = { scope: Scope, params: ParametersHolder -> scope.get<Retrofit>(StringQualifier("uploadRetrofit")).create<ProfilePictureUploadService>() }
