/*
 * Runs on every bind of a plan card and fills the whole card from the bound AccountPlanCardData.
 * It builds a fresh nested adapter from the shared callbacks and chip click action, attaches it
 * and submits the item's adapterList. It then sets texts, colors, the price chip tint, the
 * strike-through price and the bottom image. Payloads are ignored, so partial updates redraw
 * everything.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.signup.databinding.AccountPlanBinding
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanAdapter
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks

class PlanNestedListBinder(
    private val adapter: AccountPlanCallbacks,
    private val onItemClick: (item: AccountPlanCardChipData) -> Unit,
    private val binding: AdapterDelegateViewBindingViewHolder<AccountPlanCardData, AccountPlanBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // A new adapter is made on each bind, so nothing from the previous card's nested list
        // carries over.
        val nestedAdapter = AccountPlanAdapter(
            adapter,
            onItemClick,
        )
        with(binding) {
            val itemBinding = this.binding
            val item = this.item
            val context = this.context
            with(itemBinding) {
                recyclerView.adapter = nestedAdapter
                nestedAdapter.submitList(item.adapterList)
                // Every dot becomes a comma, so "4.95" shows as "4,95".
                amount.text = item.planFeePrice.replace(".", ",")
                amountSubtitle.text = item.planFeePriceSubtitle
                title.text = item.title
                // A null subtitle only hides the view and leaves its old text in place.
                item.subTitle?.let {
                    subTitle.text = item.subTitle
                    subTitle.visibility = View.VISIBLE
                } ?: run {
                    subTitle.visibility = View.GONE
                }
                // Every color is resolved from its resource id on each bind. An id that names no
                // color makes getColor throw.
                val rootCardBackgroundColorState =
                    ContextCompat.getColor(
                        context,
                        item.backgroundColorId,
                    )
                rootCard.setCardBackgroundColor(rootCardBackgroundColorState)

                val priceChipColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        item.chipColorId,
                    ),
                )
                ViewCompat.setBackgroundTintList(priceFrame, priceChipColor)
                // Visibility follows hasStrikeThroughPrice, not whether strikeThroughPrice is
                // null.
                strikeThroughPrice.visibility =
                    if (!item.hasStrikeThroughPrice) View.GONE else View.VISIBLE
                // OR-ing the flag on every bind is harmless, since setting it again changes
                // nothing.
                strikeThroughPrice.paintFlags =
                    strikeThroughPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // A null price sets the text to empty.
                strikeThroughPrice.text =
                    item.strikeThroughPrice?.replace(".", ",")
                bottomImage.setImageResource(item.bottomImageId)
                title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        item.titleTextColorId,
                    ),
                )
                subTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        item.subTitleTextColorId,
                    ),
                )
                // The amount and its subtitle both use chipTextColorId, not a color of their own.
                amount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        item.chipTextColorId,
                    ),
                )
                amountSubtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        item.chipTextColorId,
                    ),
                )
                // Only the stroke color is set here. The stroke width is left as it is.
                rootCard.strokeColor =
                    ContextCompat.getColor(
                        context,
                        item.borderColorId,
                    )
            }
        }
    }
}
