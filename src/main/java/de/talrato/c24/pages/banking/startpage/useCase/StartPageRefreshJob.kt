/*
 * Starts a refresh through the owner's refresh manager.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import kotlinx.coroutines.CoroutineScope

class StartPageRefreshJob(private val owner: StartPageUseCase) {
    fun run(scope: CoroutineScope) {
        owner.refreshManager.refresh()
    }
}
