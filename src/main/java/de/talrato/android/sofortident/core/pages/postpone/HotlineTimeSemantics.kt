/*
 * Defines a semantics lambda that forwards its receiver, in three argument positions, to
 * applySemanticsProperties with the name "hotlineTime".
 */
package de.talrato.android.sofortident.core.pages.postpone

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

private val HotlineTimeSemantics: SemanticsPropertyReceiver.() -> Unit = {
    MobileNumberVerificationHelpers.applySemanticsProperties(
        this, "\$this\$semantics", this, this, "hotlineTime",
    )
}
