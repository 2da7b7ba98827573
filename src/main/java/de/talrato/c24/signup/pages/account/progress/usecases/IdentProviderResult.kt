/*
 * Sealed outcome of fetchProviders; Multiple carries the filtered provider list.
 */
package de.talrato.c24.signup.pages.account.progress.usecases

sealed class IdentProviderResult
