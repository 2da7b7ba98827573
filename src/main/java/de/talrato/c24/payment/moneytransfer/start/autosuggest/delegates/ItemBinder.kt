/*
 * Fills a suggestion row from the holder's current AutoSuggestData: initials icon, recipient,
 * grouped IBAN, bank name and the amount/purpose line. It then hides the optional lines that are
 * null or empty, using GONE so they take no space.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.AutoSuggestItemDelegateBinding

internal class ItemBinder(
    private val builder: AdapterDelegateViewBindingViewHolder<AutoSuggestItemData, AutoSuggestItemDelegateBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(items: List<Any>) {
        val binding = builder.binding

        binding.run {
            recipientIcon.text = builder.item.autoSuggestData.iconText
            recipientText.text = builder.item.autoSuggestData.recipient
            ibanText.text = builder.item.autoSuggestData.iban

            bankNameText.text = builder.item.autoSuggestData.bankName
            amountAndPurposeText.text = builder.item.autoSuggestData.amountAndPurpose

            // Visibility is set in both directions on every bind because holders are recycled. A
            // line hidden for one item must show again for the next item.
            amountAndPurposeText.visibility =
                if (builder.item.autoSuggestData.amountAndPurpose.isNullOrEmpty()) View.GONE else View.VISIBLE
            bankNameText.visibility =
                if (builder.item.autoSuggestData.bankName.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The close icon is forced visible on every bind, so template rows and recipient rows
            // both offer removal.
            closeImage.visibility = View.VISIBLE
        }
    }
}
