/*
 * A suspending action that writes the given flag as the page view model's local-settings update
 * status.
 */
package de.talrato.c24.base.pages

/**
 * Sets the update status to [forceRefresh]
 */
internal class ForcedCacheRefresher(
    private val viewModel: PageViewModel,
    private val forceRefresh: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.localSettingsRepository.updateStatus(forceRefresh)
    }
}
