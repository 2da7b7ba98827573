/*
 * Binds the header row. It switches between shimmer placeholders and real content, and shows or
 * hides each amount by null. It also feeds the two current-year ticker views the value they showed
 * last time, so they start from it. That previous value is kept on the delegate instance, not on
 * the view holder. This means every header bound by this delegate shares the same two fields.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

internal class InterestCenterHeaderDelegate :
    AbsListItemAdapterDelegate<InterestCenterHeaderData, DiffItem, InterestCenterHeaderViewHolder>() {

    // Values bound last time, handed to the ticker views before the new text is set.
    var currentYearInterestPreliminary: String = ""
    var currentYearInterestReceived: String = ""

    override fun onCreateViewHolder(parent: ViewGroup): InterestCenterHeaderViewHolder {
        return InterestCenterHeaderViewHolder(
            parent.inflateView(R.layout.delegate_interest_center_header)
        )
    }

    /**
     * Takes only header rows; position and the rest of the list play no part.
     */
    override fun isForViewType(item: DiffItem, items: List<DiffItem>, position: Int) =
        item is InterestCenterHeaderData

    override fun onBindViewHolder(
        item: InterestCenterHeaderData,
        viewHolder: InterestCenterHeaderViewHolder,
        payloads: List<Any>
    ) {
        val binding = viewHolder.binding

        with(binding) {

            // Both loading containers get the shimmer drawable only while the skeleton shows, and
            // no background otherwise.
            totalAmountLoadingContainer.background = if (item.showSkeleton) {
                ContextCompat.getDrawable(
                    root.context, R.drawable.background_shimmer
                )
            } else {
                null
            }

            cardLoadingContainer.background = if (item.showSkeleton) {
                ContextCompat.getDrawable(
                    root.context, R.drawable.background_shimmer
                )
            } else {
                null
            }

            // INVISIBLE, not GONE, keeps the card content's space in the layout, so the header's
            // height stays the same when loading ends.
            val visibilityOfNonPlaceholders = if (item.showSkeleton) {
                cardLoadingContainer.startShimmer()
                totalAmountLoadingContainer.startShimmer()
                View.INVISIBLE
            } else {
                cardLoadingContainer.stopShimmer()
                totalAmountLoadingContainer.stopShimmer()
                View.VISIBLE
            }

            cardContent.visibility = visibilityOfNonPlaceholders

            // A null total hides the view but still sets its text to null and applies blur mode.
            totalAmount.run {
                text = item.interestTotal
                visibility =
                    if (item.interestTotal == null) View.INVISIBLE else View.VISIBLE
                setBlurModeEnabled(item.blurEnabled)
            }

            // Order matters. First the ticker gets the last stored value, then the new text is
            // set, then the store is updated. Example: the first bind passes "" and shows "12,00
            // €"; a later bind with "13,00 €" passes "12,00 €". A null amount is stored as "".
            currentYearInterestPreliminary.run {
                setTextAnimated(this@InterestCenterHeaderDelegate.currentYearInterestPreliminary, false)
                text = item.interestPreliminary
                this@InterestCenterHeaderDelegate.currentYearInterestPreliminary = item.interestPreliminary.orEmpty()

                currentYearInterestPreliminaryContainer.visibility =
                    if (item.interestPreliminary == null) View.INVISIBLE else View.VISIBLE

                setBlurModeEnabled(item.blurEnabled)
            }

            // Same sequence as the preliminary amount, for the received amount. A null value hides
            // the container here as well; the condition is only written the other way round.
            currentYearInterestReceived.run {
                setTextAnimated(this@InterestCenterHeaderDelegate.currentYearInterestReceived, false)
                text = item.interestReceived
                this@InterestCenterHeaderDelegate.currentYearInterestReceived = item.interestReceived.orEmpty()

                currentYearInterestReceivedContainer.visibility =
                    if (item.interestReceived != null) View.VISIBLE else View.INVISIBLE

                setBlurModeEnabled(item.blurEnabled)
            }

            // The year string is inserted into a formatted string resource.
            yearText.text =
                root.context.getString(R.string.interest_center_total_year, item.currentYear)
        }
    }
}
