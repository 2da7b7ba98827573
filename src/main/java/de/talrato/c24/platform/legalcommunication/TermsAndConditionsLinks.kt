package de.talrato.c24.platform.legalcommunication

import android.text.method.LinkMovementMethod
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView

/**
 * Whether the links in the row's text can be tapped: with links, the text gets the link movement
 * method, so a tap on a link opens it instead of toggling the checkbox.
 */
internal var TermsAndConditionsView.hasLinks: Boolean
    get() = htmlTextView.movementMethod is LinkMovementMethod
    set(value) {
        htmlTextView.movementMethod = if (value) LinkMovementMethod.getInstance() else null
    }
