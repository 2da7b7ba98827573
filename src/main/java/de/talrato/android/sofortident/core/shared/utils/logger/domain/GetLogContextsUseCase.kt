/*
 * Gathers context entries for an exception from all injected ContextProvider instances into one
 * map.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.ContextProvider
import javax.inject.Inject

class GetLogContextsUseCase @Inject constructor(
    private val contextProviders: Set<@JvmSuppressWildcards ContextProvider>
) {

    suspend fun launch(exception: Throwable): Map<String, String> {
        // Each provider yields a key-value pair. If two providers share a key, associate keeps the
        // one met later in the set.
        return contextProviders.associate { it.provide(exception) }
    }
}
