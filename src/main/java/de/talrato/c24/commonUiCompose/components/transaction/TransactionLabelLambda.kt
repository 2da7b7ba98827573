@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that calls [EditableTitleRow] again with the captured label and click handler.
 */
class TransactionLabelLambda(
    private val label: String,
    private val onClick: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // changed or 1 sets bit 0 whatever the captured flags hold, so 4 becomes 5.
        EditableTitleRow(updateChangedFlags(changed or 1), composer, label, onClick)
    }
}
