package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.base.data.multibanking.ProcessUpdateInfo

/**
 * Reloads the start page data whenever a process update arrives.
 */
class ShowLoadingCoroutine(
    private val viewModel: StartPageViewModel,
) {
    /**
     * processUpdateInfo is not read; every update triggers the same refresh.
     */
    suspend operator fun invoke(processUpdateInfo: ProcessUpdateInfo) {
    viewModel.refreshStartPageData(true)
    }
}
