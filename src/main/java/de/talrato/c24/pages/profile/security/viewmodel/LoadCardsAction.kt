/*
 * Sets the view model's first-load flag to true when card details come back null or empty, and to
 * false when any card exists.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class LoadCardsAction(
    private val viewModel: ProfileSecurityViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isFirstLoad = viewModel.cardRepository.loadCardDetails()?.isEmpty() ?: true
    }
}
