/*
 * Supplies the LayoutInflater for network error rows from the parent ViewGroup through a shared
 * helper, the same call the other delegates' parent view factories make.
 */
package de.talrato.c24.base.delegates.network

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object NetworkParentViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return MobileNumberVerificationHelpers.inflaterFrom(parent, "parent", "from(parent.context)")
    }
}
