/*
 * Builds a delegate adapter that shows benefit rows, spacing rows and headers in a RecyclerView
 * list. For each bound AccountBenefitData it builds a title whose highlighted substrings are
 * enlarged and set in medium type. It creates a color animator that TextHighlightAnimatorListener
 * applies to those substrings, and passes the animator with the title to AnimateOnLayoutListener
 * through the title's layout observer. It then fills the subtitle, which may carry a link that
 * reports its URL to the listener. Last come the icon with its fallbacks and tints, the margins,
 * the padding and the corners.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.DelegateAccountPlanBenefitBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlin.math.absoluteValue

class PlansAdapter(listener: PlansAdapterListener) : BaseDelegateAdapter() {

    init {
        // In AdapterDelegates the block runs once per created view holder, and bind runs each time
        // that holder receives an item. So previousTitleAnimator belongs to one holder and carries
        // over between its binds.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<AccountBenefitData, _, DelegateAccountPlanBenefitBinding>(
                viewBinding = { layoutInflater, parent ->
                    DelegateAccountPlanBenefitBinding.inflate(layoutInflater, parent, false)
                },
                on = { item, _, _ -> item is AccountBenefitData },
                block = {
                    var previousTitleAnimator: ValueAnimator? = null
                    fun getResourceIconIfAvailable(resourceName: String, context: Context) =
                        context.resources.getIdentifier("ic_$resourceName", "drawable", context.packageName)
                    bind {
                        val titleInitialColor = ContextCompat.getColor(binding.root.context, R.color.fontPrimary)
                        val titleFinalColor = SellingPropositionColorParser.parseColor(
                            binding.root.context,
                            item.textHighlightColor
                        )

                        // Only an offset of exactly zero animates from fontPrimary to the
                        // highlight color (negative zero also passes). Any other offset, such as
                        // 0.3f or -0.5f, animates fontPrimary to fontPrimary, so the highlight
                        // keeps the primary color.
                        val titleAnimator = if (item.offset.absoluteValue == 0f) {
                            ValueAnimator.ofObject(
                                ArgbEvaluator(),
                                titleInitialColor,
                                titleFinalColor
                            )
                        } else {
                            ValueAnimator.ofObject(
                                ArgbEvaluator(),
                                titleInitialColor,
                                titleInitialColor
                            )
                        }

                        // Only the first occurrence of each highlight string gets spans, and
                        // strings not found are skipped. For example, with the title "Card fee 0%"
                        // and the highlight "0%", indexOf gives 9 and the end is 11, so the spans
                        // cover "0%".
                        val text = SpannableStringBuilder(item.title)
                        item.textsToHighlight.forEach { textToHighlight ->
                            val highlightedTitlePosition = item.title.indexOf(textToHighlight)
                            if (highlightedTitlePosition != -1) {
                                val highlightedTitleEndPosition = highlightedTitlePosition + textToHighlight.length
                                text.setSpan(
                                    RelativeSizeSpan(1.1f),
                                    highlightedTitlePosition,
                                    highlightedTitleEndPosition,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                text.setSpan(
                                    TypefaceSpan("sans-serif-medium"),
                                    highlightedTitlePosition,
                                    highlightedTitleEndPosition,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                        // The text appearance is applied before the text, so its style sits under
                        // the size and typeface spans on the highlighted parts.
                        with(binding.title) {
                            setTextAppearance(item.textAppearance)
                            setText(text)
                        }
                        // The previous animator of this holder still refers to its old item and
                        // text but writes to this same binding. Its listeners are removed and it
                        // is cancelled so it can no longer overwrite the new title.
                        previousTitleAnimator?.removeAllUpdateListeners()
                        previousTitleAnimator?.cancel()
                        previousTitleAnimator = titleAnimator
                        titleAnimator.apply {
                            duration = 500
                            // The listener recolors this same builder, text, on every frame and
                            // sets it on the title again.
                            addUpdateListener(TextHighlightAnimatorListener(item, text, binding))
                            startDelay = 100
                        }
                        // The animator is not started here. It goes to AnimateOnLayoutListener
                        // with the title view, and a new layout listener is registered on every
                        // bind.
                        binding.title.viewTreeObserver.addOnGlobalLayoutListener(AnimateOnLayoutListener(binding.title, titleAnimator))

                        with(binding.subTitle) {
                            setText(item.subTitle)
                            // A null or empty subtitle hides the view. A subtitle made only of
                            // spaces stays visible.
                            visibility = if (item.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                        val subTitleLinkText = item.subTitleLinkText
                        val subTitleLinkUrl = item.subTitleLinkUrl
                        val subTitleText = item.subTitle
                        // The link is added only when the link text, the URL and the subtitle are
                        // all non-null and non-blank. Otherwise the plain subtitle from above
                        // stays as it is.
                        if (subTitleLinkText != null && !subTitleLinkText.isBlank() &&
                            subTitleLinkUrl != null && subTitleText != null &&
                            !subTitleText.isBlank() && !subTitleLinkUrl.isBlank()
                        ) {
                            binding.subTitle.setClickableLinksPrimary(
                                subTitleLinkText to {
                                    // Tapping the link passes the URL, not the link text, to the
                                    // listener.
                                    listener.onItemSelected(subTitleLinkUrl)
                                }
                            )
                        }
                        // The icon is looked up in this order: a drawable named "ic_<asset>", then
                        // the FontAwesome name, then XMARK. getIdentifier returns 0 when no such
                        // drawable exists, and then the next option is used.
                        val actionIcon =
                            item.icon?.asset?.nullIfBlank()
                                ?.let { name -> getResourceIconIfAvailable(name, context).takeIf { it != 0 } }
                                ?.let {
                                    ActionIcon.fromDrawableRes(
                                        it
                                    )
                                } ?: item.icon?.fontAwesome?.nullIfBlank()
                                ?.let { ActionIcon.fromFontAwesomeCode(it) }
                                ?: ActionIcon.fromFontAwesome(FontAwesomeIcon.XMARK)
                        // A disabled row uses gray80 as background and
                        // account_plan_change_disabled as tint. Otherwise the parsed iconColor and
                        // white are used.
                        binding.icon.apply {
                            setIcon(actionIcon)
                            backgroundTint =
                                if (item.isDisabled) {
                                    ContextCompat.getColor(context, R.color.gray80)
                                } else {
                                    SellingPropositionColorParser.parseColor(context, item.iconColor)
                                }
                            setTint(
                                if (item.isDisabled) {
                                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.account_plan_change_disabled))
                                } else {
                                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                                }
                            )
                        }

                        with(binding.root.layoutParams as RecyclerView.LayoutParams) {
                            // getDimension returns pixels for the resource id, and toInt truncates
                            // them. Both sides get the same value, with R.dimen.d0 when the field
                            // is null.
                            marginStart = context.resources.getDimension(item.marginHorizontalDp ?: R.dimen.d0).toInt()
                            marginEnd = context.resources.getDimension(item.marginHorizontalDp ?: R.dimen.d0).toInt()
                            // Assigning the modified params back to the view is what makes the new
                            // margins take effect.
                            binding.root.layoutParams = this
                        }
                        // Left and right padding are kept. Top and bottom both come from
                        // paddingVerticalDp.
                        with(binding.constraintLayout) {
                            setPadding(
                                paddingLeft,
                                context.resources.getDimension(item.paddingVerticalDp ?: R.dimen.d0).toInt(),
                                paddingRight,
                                context.resources.getDimension(item.paddingVerticalDp ?: R.dimen.d0).toInt()
                            )
                        }
                        // The corner shape comes from the item, which defaults to CornerType.None.
                        binding.root.setCornerType(item.cornerType)
                    }
                }
            )
        )

        // Spacing rows and header rows are served by shared delegates. The header delegate
        // receives the same listener.
        delegatesManager.addDelegate(SpaceDelegates.createDelegate())

        delegatesManager.addDelegate(
            HeaderDelegates.createDelegate(listener)
        )
    }
}
