/*
 * Suspendable step that switches the view model's display to its loading skeleton.
 */
package de.talrato.c24.pages.importbank.viewmodel

class RefreshCoroutine(private val viewModel: ImportBankViewModel) { suspend fun invoke() { viewModel.showLoadingSkeleton() } }
