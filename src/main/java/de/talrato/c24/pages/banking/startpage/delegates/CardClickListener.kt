/*
 * Click handler for a card row that passes the bound item's CardData to
 * CreditCardsActions.onAction.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.adapter.CreditCardsActions

internal class CardClickListener(
    private val adapter: CreditCardsActions,
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The item is read when the click happens, so it is the one currently bound; the cast
        // throws if that item is not a MyCardData.
        adapter.onAction((delegateBuilder.item as MyCardData).cardData)
    }
}
