/*
 * Supplies the LayoutInflater for picture content rows from the parent ViewGroup through the same
 * helper call the other delegates' parent view factories use.
 */
package de.talrato.c24.base.delegates.pictureContent

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object PictureContentParentViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return MobileNumberVerificationHelpers.inflaterFrom(parent, "parent", "from(parent.context)")
    }
}
