/*
 * Builds the document repository by resolving each of its nine constructor arguments from the Koin
 * scope. The object is itself the definition function, so a module declaration can take it
 * directly. The ParametersHolder is never read, and any dependency absent from the scope makes
 * scope.get throw, so creation fails.
 */
package de.talrato.c24.documentcenter.di

import android.app.Application
import de.talrato.c24.base.network.FileCache
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.documentcenter.data.DocumentDao
import de.talrato.c24.documentcenter.data.DocumentRepository2
import de.talrato.c24.documentcenter.data.DocumentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Singleton definition that builds the document repository from the dependencies of the scope.
 */
object DocumentCenterDataDefinition :
    (Scope, ParametersHolder) -> DocumentRepository2 {
    /**
     * The one String argument is resolved by the "middlewareUrl" qualifier, so a String must be
     * registered under that exact name.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DocumentRepository2 = DocumentRepository2(
        scope.get<Application>(),
        scope.get<DocumentDao>(),
        scope.get<DocumentService>(),
        scope.get<TokenHolder>(),
        scope.get<PreferenceStore>(),
        scope.get<FileCache>(),
        scope.get<CoroutineDispatchers>(),
        scope.get<String>(StringQualifier("middlewareUrl")),
        scope.get<DateProvider>()
    )
}
