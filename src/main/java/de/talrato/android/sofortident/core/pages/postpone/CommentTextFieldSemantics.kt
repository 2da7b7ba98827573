/*
 * Defines a semantics lambda that forwards its receiver, in three argument positions, to
 * applySemanticsProperties with the name "commentTextField".
 */
package de.talrato.android.sofortident.core.pages.postpone

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

private val CommentTextFieldSemantics: SemanticsPropertyReceiver.() -> Unit = {
    MobileNumberVerificationHelpers.applySemanticsProperties(
        this, "\$this\$semantics", this, this, "commentTextField",
    )
}
