package de.talrato.c24.base.pages

/**
 * Sets the update status to `true`
 */
internal class CacheRefresher(
    private val viewModel: PageViewModel
) : suspend () -> Unit {
    /**
     * This always writes true, whatever the current status is.
     */
    override suspend fun invoke() {
        viewModel.localSettingsRepository.updateStatus(true)
    }
}
