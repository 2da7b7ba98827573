package de.talrato.c24.signup.pages.account.progress.usecases

/**
 * Result of fetchProviders when the single provider left is PostIdent. A single instance, so results compare with ==.
 */
object ProgressErrorUseCase : IdentProviderResult()
