/*
 * A stateless singleton semantics block: every call hands its receiver to a shared helper with the
 * tag eidPermissionsTitle.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object EidPermissionsTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same receiver fills three argument slots, and only the final string differs among
        // these objects.
        MobileNumberVerificationHelpers.applySemanticsProperties(semantics, "\$this\$semantics", semantics, semantics, "eidPermissionsTitle")
    }
}
