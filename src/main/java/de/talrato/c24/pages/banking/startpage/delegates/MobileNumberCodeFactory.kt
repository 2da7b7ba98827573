/*
 * Builds a LayoutInflater for the given parent by delegating to
 * MobileNumberVerificationHelpers.inflaterFrom with the parent and two fixed strings.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object MobileNumberCodeFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        MobileNumberVerificationHelpers.inflaterFrom(parent, "parent", "from(parent.context)")
}
