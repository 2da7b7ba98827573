/*
 * Inflates the onboarding header binding and passes the caller's attach flag through unchanged, in
 * the three-argument form that BindingInflaterLambda accepts.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateStartPageOnboardingHeaderBinding

internal object OnboardingHeaderInflater : (LayoutInflater, ViewGroup, Boolean) -> DelegateStartPageOnboardingHeaderBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        DelegateStartPageOnboardingHeaderBinding.inflate(inflater, parent, attachToRoot)
}
