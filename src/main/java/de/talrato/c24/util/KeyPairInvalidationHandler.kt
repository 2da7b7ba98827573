/*
 * Looks for an AliasException in the throwable itself, in its direct cause, or in the target of an
 * InvocationTargetException cause, and passes its alias to the KeyStorageProvider's store with the
 * owner's context. Nothing happens when there is no such exception or no alias.
 */
package de.talrato.c24.util

import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.security.exceptions.AliasException
import org.koin.core.component.get
import java.lang.reflect.InvocationTargetException

class KeyPairInvalidationHandler(private val owner: BaseUncaughtExceptionHandler, private val throwable: Throwable?) {
    suspend operator fun invoke() {
        val aliasException: AliasException? = when {
            throwable is AliasException -> throwable
            throwable?.cause is AliasException || (throwable?.cause as? InvocationTargetException)?.targetException is AliasException -> throwable?.cause as? AliasException ?: (throwable?.cause as? InvocationTargetException)?.targetException as? AliasException
            else -> null
        }

        aliasException?.alias?.let { alias ->
            owner.get<KeyStorageProvider>().store(owner.context, alias)
        }
    }
}
