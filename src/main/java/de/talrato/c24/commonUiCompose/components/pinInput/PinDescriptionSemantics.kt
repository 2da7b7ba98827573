package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same shape as PinTagSemantics; the stored string goes through the identical contentDescription setter.
 */
class PinDescriptionSemantics(@JvmField val tag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = tag
    }
}
