/*
 * Inflates the onboarding layout binding, forwarding the inflater, the nullable parent and the
 * attach flag directly to the generated inflate method.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateStartPageOnboardingBinding

object OnboardingBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DelegateStartPageOnboardingBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        DelegateStartPageOnboardingBinding.inflate(p1, p2, p3)
}
