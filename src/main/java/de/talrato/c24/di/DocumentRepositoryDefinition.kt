/*
 * Builds a DocumentRepository from the scope's dispatchers, file cache and Application, plus a URL
 * string looked up by name.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.transaction.DocumentRepository
import de.talrato.c24.base.network.FileCache
import de.talrato.c24.base.util.CoroutineDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object DocumentRepositoryDefinition : (Scope, ParametersHolder) -> DocumentRepository {
    /**
     * The String is resolved by the qualifier "middlewareUrl", so it must be registered under
     * exactly that name.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DocumentRepository(scope.get<CoroutineDispatchers>(), scope.get<FileCache>(), scope.get<Application>(), scope.get<String>(StringQualifier("middlewareUrl")))
}
