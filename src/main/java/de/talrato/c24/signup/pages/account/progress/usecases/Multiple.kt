package de.talrato.c24.signup.pages.account.progress.usecases

/**
 * Result when more than one ident provider remains after filtering.
 */
data class Multiple(
    val providers: List<String>
) : IdentProviderResult()

/** The name the view models match the result by. */
typealias MultipleProviders = Multiple
