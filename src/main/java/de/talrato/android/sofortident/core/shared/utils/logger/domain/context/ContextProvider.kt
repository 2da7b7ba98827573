package de.talrato.android.sofortident.core.shared.utils.logger.domain.context

/**
 * One entry of the contexts sent with a crash report: a context name and its JSON text.
 */
interface ContextProvider {
    suspend fun provide(throwable: Throwable): Pair<String, String>
}
