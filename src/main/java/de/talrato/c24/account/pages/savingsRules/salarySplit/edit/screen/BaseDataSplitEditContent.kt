package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composer
import coil.compose.ConfirmationDialog
import de.talrato.c24.base.data.DialogData
import androidx.compose.runtime.updateChangedFlags

class BaseDataSplitEditContent(
    private val data: DialogData,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags, with bit 1 forced on, are passed on in place of the incoming
        // changed value, which is ignored.
        ConfirmationDialog(data, onDismiss, onConfirm, composer, updateChangedFlags(changedFlags or 1))
    }
}
