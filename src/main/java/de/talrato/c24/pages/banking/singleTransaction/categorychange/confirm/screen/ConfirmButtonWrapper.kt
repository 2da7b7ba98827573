/*
 * Stores the arguments for one RotatingChevronButton call so it can be run later as a (Composer,
 * Int) function. The file-level suppression lets it reach the runtime's internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.RotatingChevronButton
import androidx.compose.runtime.updateChangedFlags

class ConfirmButtonWrapper(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed value given to invoke is ignored. Bit 0 is forced on in the stored flags, so
        // 4 becomes 5 before updateChangedFlags sees it.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        RotatingChevronButton(updatedFlags, defaultFlags, composer, modifier, onClick, enabled)
    }
}
