/*
 * Hands the semantics receiver, a receiver label and the string close_debug_menu to
 * MobileNumberVerificationHelpers.applySemanticsProperties, which decides what is set. Being an
 * object, one instance serves every use.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object CloseMenuSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        MobileNumberVerificationHelpers.applySemanticsProperties(
            semantics,
            "\$this\$semantics",
            semantics,
            semantics,
            "close_debug_menu"
        )
    }
}
