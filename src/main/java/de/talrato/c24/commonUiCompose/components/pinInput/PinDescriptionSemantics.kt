package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.ui.semantics.N
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same shape as PinTagSemantics; the stored string goes through the identical N.f call.
 */
class PinDescriptionSemantics(@JvmField val tag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        N.f(p1, tag)
    }
}
