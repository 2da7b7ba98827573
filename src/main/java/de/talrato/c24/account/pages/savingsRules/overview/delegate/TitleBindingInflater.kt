/*
 * Inflates the title row binding without attaching it, because RecyclerView places item views
 * itself.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.SavingsRuleTitleBinding

val TitleBindingInflater = { inflater: LayoutInflater, parent: ViewGroup ->
    SavingsRuleTitleBinding.inflate(inflater, parent, false)
}
