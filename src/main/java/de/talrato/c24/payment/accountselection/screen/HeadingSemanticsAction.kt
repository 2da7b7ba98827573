package de.talrato.c24.payment.accountselection.screen

import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class HeadingSemanticsAction(private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Only the row index varies. Spans are always one and column always zero, so accessibility services
        // see just the row position.
        properties[SemanticsProperties.CollectionItemInfo] = CollectionItemInfo(
            rowIndex = index,
            rowSpan = 1,
            columnIndex = 0,
            columnSpan = 1
        )
    }
}
