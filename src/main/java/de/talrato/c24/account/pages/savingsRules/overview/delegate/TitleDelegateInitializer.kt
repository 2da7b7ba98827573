/*
 * Sets up each new title row holder by registering a TitleBinder, so each bind copies the current
 * item into the views.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.SavingsRuleTitleBinding

val TitleDelegateInitializer = {
    binding: AdapterDelegateViewBindingViewHolder<SavingsRuleTitleData, SavingsRuleTitleBinding> ->
    binding.bind(TitleBinder(binding))
}
