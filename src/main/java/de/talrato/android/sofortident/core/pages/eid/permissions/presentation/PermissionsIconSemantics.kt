/*
 * A semantics block object that forwards each receiver to the shared helper, along with the tag
 * string below, unchanged.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object PermissionsIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The tag is passed exactly as written, question mark included.
        MobileNumberVerificationHelpers.applySemanticsProperties(semantics, "\$this\$semantics", semantics, semantics, "permissions?icon")
    }
}
