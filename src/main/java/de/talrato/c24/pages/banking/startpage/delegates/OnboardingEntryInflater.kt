/*
 * Inflates the onboarding entry binding, forwarding the inflater, parent and attach-to-parent flag
 * unchanged to the generated inflate method.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateStartPageOnboardingEntryBinding

val OnboardingEntryInflater = { layoutInflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean -> DelegateStartPageOnboardingEntryBinding.inflate(
    layoutInflater, viewGroup, b
) }
