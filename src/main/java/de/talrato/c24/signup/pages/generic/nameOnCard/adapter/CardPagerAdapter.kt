/*
 * Recycler adapter that renders one card page for each entry of availableColors, each inflated
 * from the vertical pager layout. Callers may set the owner name, expiry text and two display
 * flags on the adapter. Each page copies these shared values when it is bound, so a change shows
 * only on pages bound after it.
 */
package de.talrato.c24.signup.pages.generic.nameOnCard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.signup.databinding.NameOnCardBinding

class CardPagerAdapter(
    val availableColors: List<CardColorEnum>,
    val context: Context
) :
   RecyclerView.Adapter<NameOnCardViewHolder>() {

    /**
     * Shared by all pages. When null, binding leaves each page's own name unchanged.
     */
    var cardOwnerName: String? = null
    var validUntil: String? = null
    var showValidUntilText = false
    var showNameSwitcher = false

    override fun getItemCount(): Int {
        return availableColors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameOnCardViewHolder {
        return NameOnCardViewHolder(
            NameOnCardBinding.bind(
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.fragment_account_name_on_card_vertical_pager,
                        parent,
                        false
                    )
            ).root
        )
    }

    override fun onBindViewHolder(holder: NameOnCardViewHolder, position: Int) {
        // The binding is rebuilt from the holder's item view on every bind instead of being kept
        // in the holder.
        val view = NameOnCardBinding.bind(holder.itemView)
        view.nameOnCardImage.apply {
            // The label picks the adapter's value because the card view has properties with the
            // same names.
            this@CardPagerAdapter.cardOwnerName?.let { cardOwnerName = it }
            cardColor = availableColors[position]
            // A non-null validUntil is copied into cardValidUntil. Null falls through to run,
            // which turns on showStandardExpirationDate.
            validUntil?.let { cardValidUntil = it } ?: run { showStandardExpirationDate = true }
            showNameSwitcher = this@CardPagerAdapter.showNameSwitcher
            showValidUntilText = this@CardPagerAdapter.showValidUntilText
        }
    }
}
