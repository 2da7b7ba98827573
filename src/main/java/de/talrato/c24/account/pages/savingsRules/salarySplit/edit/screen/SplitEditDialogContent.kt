package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composer
import coil.compose.SalarySplitDeleteDialog
import androidx.compose.runtime.updateChangedFlags

class SplitEditDialogContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags get their lowest bit set before being passed on; the incoming
        // changed value is ignored.
        SalarySplitDeleteDialog(onDismiss, onConfirm, composer, updateChangedFlags(changedFlags or 1))
    }
}
