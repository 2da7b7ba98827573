package de.talrato.c24.security.data.videoident

import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.data.videoident.IdentTypeEnum

/**
 * The repository featuring the ident operations
 */

interface VideoIdentRepository {
	/**
	 * All operations suspend and return Unit, so they must be called from a coroutine or another
	 * suspend function.
	 */
	suspend fun fetchIdentTypes()
	suspend fun fetchIdentStatus()
	suspend fun fetchIdentSettings()
	suspend fun fetchIdentProviders()
	suspend fun selectIdentType(type: IdentTypeEnum)
	suspend fun uploadIdentDocument(file: String?)
	suspend fun verifyIdentCode(code: String)
	suspend fun startIdent(provider: IdentStartProvidersEnum, useBio: Boolean)
	suspend fun startIdentFallback(provider: IdentStartProvidersEnum, showConsent: Boolean)
	suspend fun cancelIdent()
	suspend fun postIdentStatus(status: IdentStatusEnum, codeResult: String)
	suspend fun fetchBusinessHours()
}
