/*
 * Sets up the chip rows of a plan card. The click action on the info icon is attached once, when
 * the holder is created. The bind block then runs on every bind and sets the card background, an
 * optional start icon with its title margin, the title text and color, and whether the info icon
 * shows.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.signup.databinding.AccountPlanCardChipBinding

class InfoIconBinder(
    private val onInfoClick: (item: AccountPlanCardChipData) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<AccountPlanCardChipData, AccountPlanCardChipBinding>) -> Unit {
    override fun invoke(
        dsl: AdapterDelegateViewBindingViewHolder<AccountPlanCardChipData, AccountPlanCardChipBinding>,
    ) {
        val clickHandler = AdapterClickHandler(onInfoClick, dsl)
        val infoIcon = dsl.binding.infoIcon
        // Attached outside bind, so rebinding a recycled holder does not add the listener again.
        infoIcon.setDebouncedClickAction(clickHandler)
        dsl.bind {
            val binding = dsl.binding
            val item = dsl.item
            val context = dsl.context

            // A background drawable takes precedence over a plain background color
            with(item.backgroundRes) {
                // When both backgroundRes and backgroundColor are null, nothing is set, and the
                // card keeps the background it already has.
                if (this != null) {
                    val background = ContextCompat.getDrawable(context, this)
                    binding.card.setBackgroundDrawable(background)
                } else {
                    item.backgroundColor?.let { binding.card.setCardBackgroundColor(ContextCompat.getColor(context, it)) }
                }
            }
            // A Font Awesome icon wins over startIconRes. In that case the icon is drawn at size
            // 20 in the light style, using the same color as the title text.
            if (item.startIconFA != null) {
                val icon = TextDrawable(binding.icon.context)
                // If the icon has no code, an empty TextDrawable is still set and shown.
                item.startIconFA?.code?.let {
                    icon.setFontAwesomeIcon(
                        20f,
                        ContextCompat.getColor(context, item.textColor),
                        FontAwesomeStyle.LIGHT,
                        it,
                    )
                }
                binding.icon.setImageDrawable(icon)
                binding.icon.visibility = View.VISIBLE
                (binding.title.layoutParams as LinearLayout.LayoutParams).marginStart = 8
                // Assigning the same params object back makes the view apply the changed margin.
                // Margins are in pixels, so the gap is 8 px, not 8 dp.
                binding.title.layoutParams = binding.title.layoutParams
            } else if (item.startIconRes != null) {
                item.startIconRes?.let { binding.icon.setImageResource(it) }
                binding.icon.visibility = View.VISIBLE
                (binding.title.layoutParams as LinearLayout.LayoutParams).marginStart = 8
                binding.title.layoutParams = binding.title.layoutParams
            } else {
                // With no icon the title's start margin is reset to 0, because a recycled view may
                // still carry the 8 from an earlier row.
                binding.icon.visibility = View.GONE
                (binding.title.layoutParams as LinearLayout.LayoutParams).marginStart = 0
                binding.title.layoutParams = binding.title.layoutParams
            }
            binding.title.text = item.text
            binding.title.setTextColor(
                ContextCompat.getColor(context, item.textColor),
            )
            // The info icon shows only for items with an interest benefit campaign.
            binding.infoIcon.visibility = if (item.interestBenefitCampaign != null) View.VISIBLE else View.GONE
        }
    }
}
