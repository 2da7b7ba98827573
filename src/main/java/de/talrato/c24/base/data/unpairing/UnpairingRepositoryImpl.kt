/*
 * Clears the stored access token, ignoring any failure, then sends the unpair request with a token
 * from the provider.
 */
package de.talrato.c24.base.data.unpairing

import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.navigation.runInNonCancellableScope
import de.talrato.c24.base.util.TokenProvider

class UnpairingRepositoryImpl(
    private val unpairingService: UnpairingService,
    private val tokenReceiver: TokenProvider,
    private val biometricsRepository: SessionPreferences,
) : UnpairingHandler {
    override suspend fun unpair() = runInNonCancellableScope {
        // A failure here must not prevent the device from being unpaired
        runCatching { biometricsRepository.clearAccessToken() }
        val token = tokenReceiver.getToken()
        // Only the response's success flag is returned; its body is not read.
        unpairingService.unpairDevice(token).isSuccessful
    }
}
