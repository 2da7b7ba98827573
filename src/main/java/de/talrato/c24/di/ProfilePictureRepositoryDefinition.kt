/*
 * Builds a ProfilePictureRepository from the Koin scope, resolving most dependencies by their
 * constructor type and ignoring the runtime parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.data.ProfilePictureRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ProfilePictureRepositoryDefinition : Function2<Scope, ParametersHolder, ProfilePictureRepository> {
    /**
     * middlewareUrl and imageLoader are fetched through string qualifiers, so they come only from
     * definitions registered under those exact names, and the lookup fails if none exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProfilePictureRepository(
        tokenHolder = scope.get(),
        profilePictureService = scope.get(),
        profilePictureUploadService = scope.get(),
        schedulerProvider = scope.get(),
        middlewareUrl = scope.get(StringQualifier("middlewareUrl")),
        context = scope.get(),
        imageLoader = scope.get(StringQualifier("ImageLoaderAuthorizedDiKey")),
        prefsUtil = scope.get(),
    )
}
