package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.pages.passwordreset.videoident.utils.VideoIdentDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for video ident dependencies.
 */
val VideoIdentUtilsDefinition: Scope.(ParametersHolder) -> VideoIdentDependencies = {
    VideoIdentDependencies(
        get<Context>(),
        get<VersionInfo2>()
    )
}
