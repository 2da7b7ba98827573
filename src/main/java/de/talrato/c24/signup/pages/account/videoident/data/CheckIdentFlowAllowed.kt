/*
 * Decides whether the ident flow may go on: it is allowed only when the repository's provider
 * fetch returns true and the stored request-successful flag is also set.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class CheckIdentFlowAllowed(private val repository: VideoIdentRepositoryImpl) {
    suspend operator fun invoke(): Boolean {
        return if (repository.fetchIdentProviders()) {
            // the stored flag is read on the repository's dispatcher
            CoroutineUtils.withContext(repository.schedulerProvider.dispatcher()) {
                IsIdentRequestSuccessfulFlag(repository).invoke()
            }
        } else {
            false
        }
    }
}
