/*
 * Exposes DelegateStartPageOnboardingDoneBinding.inflate as a function object and passes parent
 * and attach flag through unchanged. Its types also fit BindingInflaterNoAttach.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateStartPageOnboardingDoneBinding

object OnboardingDoneBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateStartPageOnboardingDoneBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        DelegateStartPageOnboardingDoneBinding.inflate(inflater, parent, attachToParent)
}
