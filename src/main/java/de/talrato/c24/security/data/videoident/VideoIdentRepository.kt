/*
 * Declares the suspend operations for the identity-verification flow: reading ident types, status,
 * settings, providers and business hours, choosing a type, uploading a document, verifying a code,
 * starting, falling back, cancelling and reporting status. Every method is a suspend function, so
 * callers must invoke it from a coroutine, and results come back as nullable values, Booleans or
 * nothing.
 */
package de.talrato.c24.security.data.videoident

import de.talrato.c24.base.data.accountIdent.IdentProvidersResponse
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.data.videoident.IdentTypeEnum

/**
 * The repository featuring the ident operations
 */

interface VideoIdentRepository {
	suspend fun fetchIdentTypes()
	suspend fun fetchIdentStatus(): String?
	suspend fun fetchIdentSettings(): Boolean
	suspend fun fetchIdentProviders(): Boolean
	suspend fun selectIdentType(type: IdentTypeEnum): IdentProvidersResponse?
	suspend fun uploadIdentDocument(file: String?): IdentStatusEnum?
	suspend fun verifyIdentCode(filterBlazeTransactionId: String?): Boolean
	/**
	 * Both start variants take a provider; the fallback takes a consent flag instead of the
	 * biometric flag.
	 */
	suspend fun startIdent(provider: IdentStartProvidersEnum, useBio: Boolean): IdentStartResponse?
	suspend fun startIdentFallback(provider: IdentStartProvidersEnum, showConsent: Boolean): IdentStartResponse?
	suspend fun cancelIdent(): Boolean
	/**
	 * Unlike verifyIdentCode, this call requires a non-null transaction id.
	 */
	suspend fun postIdentStatus(identStatusEnum: IdentStatusEnum, transactionId: String): Boolean
	suspend fun fetchBusinessHours(): List<String>?
	suspend fun setIdentType(identType: IdentTypeEnum)
	suspend fun fetchIdentType(): String
	suspend fun updateAccountIdentToken(identToken: String)
}
