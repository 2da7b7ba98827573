package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composer
import coil.compose.f

class SplitEditDialogContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags get their lowest bit set before being passed on; the incoming
        // changed value is ignored.
        f.A(onDismiss, onConfirm, composer, androidx.compose.material.icons.filled.b.M(changedFlags or 1))
    }
}
