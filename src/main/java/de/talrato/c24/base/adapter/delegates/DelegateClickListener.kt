/*
 * Turns a click on a delegate row into one callback argument, chosen by an integer type code. Most
 * codes pass one field of the bound item, and codes 2 and 3 pass the whole item. Code 7, and every
 * value other than 0 to 6, builds an AccountCountry from a country item's code and name. The item
 * is read from the view holder when the click happens, so it is whichever item the holder shows at
 * that moment. Each casting branch expects one data class, so a type code paired with the wrong
 * item class throws ClassCastException.
 */
package de.talrato.c24.base.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.delegates.expandablecheckboxtile.ExpansionCheckboxTileData
import de.talrato.c24.insights.databinding.ContractLinkTileBinding
import de.talrato.c24.insights.delegates.BlurrableActionItemData
import de.talrato.c24.insights.delegates.ContractLinkDelegateData
import de.talrato.c24.insights.delegates.FilterChipDelegateData
import de.talrato.c24.pages.profile.settings.countryselect.delegate.CountryItemData
import de.talrato.c24.pages.profile.settings.edittaxinformation.delegate.TaxCountrySingleChoiceItem

/**
 * Click listener shared by several delegates; [type] selects which value of the bound item
 * is passed to [listener].
 */
class DelegateClickListener(
    private val listener: (Any?) -> Unit,
    private val dslBuilder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Values outside 0 to 7, negatives included, all reach the tax country branch.
        when (type) {
            0 -> {
                val item = (dslBuilder.item as RadioButtonDelegateData)
                listener(item.categoryId)
            }

            1 -> {
                val item = (dslBuilder.item as ExpansionCheckboxTileData)
                listener(item.id)
            }

            2 -> {
                val item = (dslBuilder.item)
                listener(item)
            }

            3 -> {
                val item = (dslBuilder.item)
                listener(item)
            }

            4 -> {
                val item = (dslBuilder.item as BlurrableActionItemData)
                listener(item.type)
            }

            5 -> {
                val item = dslBuilder.item as ContractLinkDelegateData
                listener(item.contractId)
                (dslBuilder.binding as ContractLinkTileBinding).linkButton.let {
                    // The button's loading state is toggled after the callback runs, so a second
                    // click on the same holder switches the loading indicator back off.
                    it.setLoading(!it.isLoading)
                }
            }

            6 -> {
                val item = dslBuilder.item as FilterChipDelegateData
                listener(item.id)
            }

            7 -> {
                val item = dslBuilder.item as CountryItemData
                listener(AccountCountry(item.code, item.name))
            }

            else -> {
                val item = dslBuilder.item as TaxCountrySingleChoiceItem
                listener(
                    AccountCountry(
                        item.code,
                        item.name
                    )
                )
            }
        }
    }
}
