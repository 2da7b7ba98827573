/*
 * Passes the dismissed flag to the repository's setContentLoading and returns whatever that call
 * returns.
 */
package de.talrato.c24.multibanking.base.usecase.accountDetail

import de.talrato.c24.base.data.content.ContentRepository

class SetOneClickPayoutPromotionTileDismissedUseCase(private val contentRepository: ContentRepository) {
    operator fun invoke(isDismissed: Boolean) = contentRepository.setContentLoading(isDismissed)
}
