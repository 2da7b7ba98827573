/*
 * Builds ContentRepository2 by resolving its scheduler provider, content service, prefs utility,
 * DAO and token holder from the Koin scope; named arguments bind each value to its parameter
 * regardless of order.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.content.ContentRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentRepositoryFactory : Function2<Scope, ParametersHolder, ContentRepository2> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContentRepository2 {
        return ContentRepository2(
            schedulerProvider = scope.get(),
            contentService = scope.get(),
            prefsUtil = scope.get(),
            oneClickContentDao = scope.get(),
            tokenHolder = scope.get(),
        )
    }
}
