/*
 * Draws one advantage row of the account plan card each time the adapter delegate binds it. It
 * colors the title and check mark from the item's color resources. It then either builds a
 * spannable title with a tinted info icon and clickable spans, or sets plain HTML text and makes
 * the whole row clickable. The info-icon path reads the drawable that
 * AccountPlanDelegateInitializer stores in AccountPlanDrawables, so that initializer must run
 * first. Clicks reach AccountPlanCallbacks through AccountPlanEnumSpan, AdvantageInfoSpan or
 * AdvantageClickListener.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.AccountPlanCardAdvantageBinding
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks

/**
 * Binds the advantage ui and logic
 */
class AccountPlanAdvantageBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<AccountPlanCardAdvantageData, AccountPlanCardAdvantageBinding>,
    private val listener: AccountPlanCallbacks
) : Function1<List<Any>, Unit> {
    /**
     * The payload list is not read, so every bind redraws the row in full from binding.item.
     */
    override fun invoke(payload: List<Any>) {
        val benefitViewBinding: AccountPlanCardAdvantageBinding = binding.binding
        val advantageText = benefitViewBinding.title
        val item = binding.item
        val context = binding.context

        advantageText.setTextColor(ContextCompat.getColor(context, item.textColor))

        val colorState =
            ColorStateList.valueOf(ContextCompat.getColor(context, item.checkMarkIconColor))
        benefitViewBinding.checkMarkIcon.imageTintList = colorState

        if (item.hasInfoIcon) {
            // When the shared drawable is null, the title's text and movement method are left as
            // they were.
            AccountPlanDrawables.drawable?.let { drawable ->
                val viewContext = benefitViewBinding.container.context
                val text = item.text

                val builder = SpannableStringBuilder()
                // The text must not be empty, because substring(length - 1) throws on an empty
                // string.
                val lastCharacter = text.substring(text.length - 1)
                val fullText = text.substring(0, text.length)
                // the info icon is drawn over the last character and a placeholder
                val iconText = SpannableString(
                    HtmlCompat.fromHtml(lastCharacter + "&nbsp;_", HtmlCompat.FROM_HTML_MODE_COMPACT)
                )
                val linkText = SpannableString(HtmlCompat.fromHtml(fullText, HtmlCompat.FROM_HTML_MODE_COMPACT))

                val iconSize = viewContext.resources.getDimensionPixelSize(R.dimen.d2_half)
                drawable.setBounds(0, 0, iconSize, iconSize)
                drawable.mutate()
                drawable.setTint(ContextCompat.getColor(viewContext, item.infoIconColor))

                val imageSpan = ImageSpan(drawable)
                val infoSpan =
                    AdvantageInfoSpan(viewContext, item.textColor, item.type, listener, item.accountPlanType)
                val planSpan = AccountPlanEnumSpan(viewContext, item.textColor, item.accountPlanType, listener)

                iconText.setSpan(imageSpan, 0, iconText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // planSpan covers every rendered character except the last one, which infoSpan
                // below takes.
                linkText.setSpan(planSpan, 0, linkText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                builder.append(linkText)
                builder.append(" ")
                builder.append(iconText)
                builder.append(" ")
                // The start works out to linkText.length - 1. With 10 link characters and a
                // 3-character iconText, the builder holds 15, so infoSpan runs from 9 to 15. That
                // covers the link's last character, both spaces and the icon, and does not overlap
                // planSpan.
                builder.setSpan(
                    infoSpan,
                    builder.length - 1 - iconText.length - 2,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                advantageText.text = builder
                // Without LinkMovementMethod, the ClickableSpans would not receive taps.
                advantageText.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            advantageText.htmlTextToRender = item.text
            advantageText.setOnClickListener(AdvantageClickListener(binding, listener))
        }
    }
}
