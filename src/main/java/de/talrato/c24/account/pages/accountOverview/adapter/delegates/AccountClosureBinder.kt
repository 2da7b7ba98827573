/*
 * Copies the closure text from the bound item into the row's text view, ignoring the payload list,
 * so every bind rewrites the whole text.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.AccountClosureItemBinding

internal class AccountClosureBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<AccountClosureData, AccountClosureItemBinding>
) : (List<*>) -> Unit {

    override fun invoke(items: List<*>) {
        val binding = holder.binding
        val itemText = holder.item.text
        binding.closureText.text = itemText
    }
}
