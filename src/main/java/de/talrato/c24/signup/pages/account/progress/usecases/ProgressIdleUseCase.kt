package de.talrato.c24.signup.pages.account.progress.usecases

/**
 * Result of fetchProviders when the repository offers no ident provider at all. A single instance, so results compare with ==.
 */
object ProgressIdleUseCase : IdentProviderResult()
