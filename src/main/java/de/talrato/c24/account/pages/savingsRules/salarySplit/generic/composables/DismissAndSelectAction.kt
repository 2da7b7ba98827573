/*
 * Hides the software keyboard first, when a controller was given, and then reports the captured
 * salary split type through onSelect when invoked.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.ui.platform.SoftwareKeyboardController
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import kotlin.jvm.internal.Lambda

class DismissAndSelectAction(
    private val sheet: SoftwareKeyboardController?,
    private val onSelect: (SalarySplitType) -> Unit,
    private val type: SalarySplitType,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        sheet?.hide()
        onSelect(type)
    }
}
