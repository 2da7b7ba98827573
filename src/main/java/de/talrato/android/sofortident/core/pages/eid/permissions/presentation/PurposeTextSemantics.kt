/*
 * A stateless semantics block: each call forwards the receiver to the shared helper with the tag
 * purposeText.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object PurposeTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Nothing is returned, so any effect comes from the helper acting on the receiver.
        MobileNumberVerificationHelpers.applySemanticsProperties(semantics, "\$this\$semantics", semantics, semantics, "purposeText")
    }
}
