/*
 * Returns the content repository's one-click content flow unchanged, as a flow of Booleans.
 */
package de.talrato.c24.multibanking.base.usecase.accountDetail

import de.talrato.c24.base.data.content.ContentRepository
import kotlinx.coroutines.flow.Flow

class GetIsOneClickPayoutPromotionTileDismissedFlowUseCase(private val contentRepository: ContentRepository) {
    operator fun invoke(): Flow<Boolean> = contentRepository.observeOneClickContent()
}
