/*
 * Base for asymmetric CipherProcessor implementations, holding the shared key manager and
 * dispatchers.
 */
package de.talrato.c24.security.encryption.asymmetric

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.security.encryption.CipherProcessor

abstract class BaseAsymmetricEncryption(
    val keyAccess: AsymmetricKeyManager,
    val schedulerProvider: CoroutineDispatchers
) : CipherProcessor
