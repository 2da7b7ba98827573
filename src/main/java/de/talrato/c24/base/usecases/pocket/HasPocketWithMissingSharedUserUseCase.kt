/*
 * Reports whether any savings target fetched from the pocket repository is flagged by
 * AccountScreenUtils.isSharedUserMissing; no targets gives false.
 */
package de.talrato.c24.base.usecases.pocket

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.pockets.PocketRepository

class HasPocketWithMissingSharedUserUseCase(
    val pocketRepository: PocketRepository
) {

    suspend operator fun invoke(): Boolean {
        return pocketRepository
            .fetchSavingsTargets()
            .any { AccountScreenUtils.isSharedUserMissing(it) }
    }
}
