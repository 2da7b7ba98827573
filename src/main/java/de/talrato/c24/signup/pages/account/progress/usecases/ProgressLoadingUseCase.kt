package de.talrato.c24.signup.pages.account.progress.usecases

/**
 * Result of fetchProviders when no provider is left after filtering, so video ident is shown as not available. A single instance, so results compare with ==.
 */
object ProgressLoadingUseCase : IdentProviderResult()
