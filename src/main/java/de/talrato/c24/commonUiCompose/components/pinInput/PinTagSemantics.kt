/*
 * Semantics block that writes the stored tag string into the node's contentDescription, so
 * accessibility services read that text.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PinTagSemantics(@JvmField val tag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = tag
    }
}
