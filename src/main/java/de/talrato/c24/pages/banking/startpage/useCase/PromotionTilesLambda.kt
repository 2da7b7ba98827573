/*
 * Clears the stored promotion tiles only when constructed with shouldRun true; otherwise each call
 * returns at once, and the scope is unused.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import kotlinx.coroutines.CoroutineScope

class PromotionTilesLambda(
    private val shouldRun: Boolean,
    private val manager: StartPageUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!shouldRun) return

        manager.promotionTilesRepository
            .clearPromotionTiles()
    }
}
