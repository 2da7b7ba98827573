/*
 * Binds each CashbackPartnerOverviewItemData into a percentage-progress card; isForViewType claims
 * only items of that type, so other DiffItems go to other delegates. onBindViewHolder fills the
 * texts and enables the card from isClickable. It shows either the progress group or the
 * always-valid label, and either the percentage or the max-reached icon. The icon starts with a
 * shimmer and a placeholder color, which the two callbacks handed to the image loader clear. The
 * key stored on the holder is what its click listener reports.
 */
package de.talrato.c24.account.pages.cashback.partners.adapter.delegates

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.facebook.shimmer.Shimmer
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.GraphicUrlResolver
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.dividedprogressbar.DividedProgressDrawable

/**
 * Delegate for the cashback partner overview.
 *
 * Creates and binds the ViewHolder of a cashback partner item.
 */
internal class CashbackPartnerOverviewDelegate(
    private val listener: PartnerSelectionListener,
    private val imageLoader: ImageLoader,
) : AbsListItemAdapterDelegate<CashbackPartnerOverviewItemData, DiffItem, CashbackPartnerOverviewItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): CashbackPartnerOverviewItemViewHolder =
        CashbackPartnerOverviewItemViewHolder(
            containerView = inflateView(
                parent,
                R.layout.cashback_partner_overview_item_delegate
            ),
            listener
        )

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is CashbackPartnerOverviewItemData

    override fun onBindViewHolder(
        item: CashbackPartnerOverviewItemData,
        viewHolder: CashbackPartnerOverviewItemViewHolder,
        payloads: MutableList<Any>
    ) {
        val model: CashbackPartnerOverviewItemData = item
        val h = viewHolder
        // Holders are recycled, so the key is rewritten on every bind; the click listener reads it
        // only at click time.
        h.boundKey = model.key
        val binding = h.viewBinding
        with(binding) {
            title.text = model.title
            subTitle.apply {
                text = model.subTitle
                // A null subtitle hides the view; an empty string stays visible.
                visibility = model.subTitle?.let { View.VISIBLE } ?: View.GONE
            }

            // The progress group and the always-valid label are mutually exclusive, both driven by
            // progressBarVisible.
            progressBarGroup.isVisible = model.progressBarVisible
            alwaysValidLabel.apply {
                isVisible = !model.progressBarVisible
                text = model.alwaysValidLabel
            }

            val context = root.context

            val primaryColor =
                ContextCompat.getColor(context, R.color.primaryBlue)
            val secondaryColor = ContextCompat.getColor(context, R.color.gray70)
            val progressModel =
                DividedProgressDrawable(
                    primaryColor,
                    secondaryColor,
                    model.maxTransactionsAllowed
                )

            // max is set before progress because ProgressBar clamps progress to the current max;
            // with maxTransactionsAllowed 5 and progressBarPercentage 3 the bar fills three
            // fifths, and a value above 5 shows as full.
            progressBar.run {
                progressDrawable = progressModel
                max = model.maxTransactionsAllowed
                progress = model.progressBarPercentage
            }

            amount.text = model.progressBarAmount

            percentage.apply {
                // The percentage text shows while usage is left; otherwise the max-reached icon
                // below takes its place.
                isVisible = model.hasUsageLeft
                text = model.percentage
            }

            percentageMaxReachedIcon.apply {
                isGone = model.hasUsageLeft
            }

            materialCardView.apply {
                // A disabled card does not call its click listener, so non-clickable partners
                // never reach onPartnerSelected.
                isEnabled = model.isClickable
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.backgroundBox
                    )
                )
            }

            val imageUrl = GraphicUrlResolver(context).getUrlForDensity(model.imageRes)

            with(binding.shimmerLayout) {
                val shimmer = Shimmer.AlphaHighlightBuilder().build()
                setShimmer(shimmer)
                startShimmer()
            }

            // Both callbacks stop the shimmer, remove the placeholder background and return false;
            // they differ only in the order of those two steps.
            val postLoad = {
                with(binding) {
                    shimmerLayout.setShimmer(null)
                    icon.background = null
                }
                false
            }

            val preLoad = {
                with(binding) {
                    icon.background = null
                    shimmerLayout.setShimmer(null)
                }
                false
            }

            run {
                // This placeholder color stays on the icon until the loader calls one of the
                // callbacks above.
                val background = ContextCompat.getColor(context, R.color.shimmer_background_color)
                icon.setBackgroundColor(background)
            }

            imageLoader.loadPartnerDetail(
                imageUrl,
                icon,
                postLoad,
                preLoad
            )

            root.setCornerType(model.cornerType)
        }
    }
}
