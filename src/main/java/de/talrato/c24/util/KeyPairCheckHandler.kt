/*
 * Fetches the KeyStorageProvider through the owner's Koin scope and calls enable with the owner's
 * context and false.
 */
package de.talrato.c24.util

import de.talrato.c24.security.encryption.KeyStorageProvider
import org.koin.core.component.get

class KeyPairCheckHandler(private val owner: BaseUncaughtExceptionHandler) {
    suspend operator fun invoke() {
        owner
            .get<KeyStorageProvider>()
            .enable(owner.context, false)
    }
}
