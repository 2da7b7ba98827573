/*
 * Attaches the settings source for the current pocket id to accountIdData, and does nothing when
 * no id is set.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel

/**
 * Replaces the observed pocket source and forwards the pocket details of every update.
 */
internal class LoadPocketContinuation(
    private val viewModel: PocketAccountStatementsViewModel,
) {
    suspend operator fun invoke() {
        val accountId = viewModel.pocketId ?: return
        // Drops the source kept from the previous call, so only one settings stream feeds
        // accountIdData. The new source is kept in loadingState for the next call.
        viewModel.loadingState?.let { viewModel.accountIdData.removeSource(it) }
        val accounts = viewModel.pocketRepository.fetchPocketSettings(accountId)
        viewModel.accountIdData.addSource(accounts) { account ->
            viewModel.accountIdData.value = account.customDetails.toDetails()
        }
        viewModel.loadingState = accounts
    }
}
