/*
 * Adapter delegate for TicketRatingData rows. Each holder it creates receives the shared rating
 * callback, and binding copies the score into the holder and marks the like or dislike button and
 * its check.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.ViewGroup

import androidx.core.view.isInvisible

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.messagecenter.enums.RatingEnum
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.applySelectedStyle

class RatingDelegate(
    val ratingButtonListener: (goodRating: Boolean) -> Unit
) : AbsListItemAdapterDelegate<TicketRatingData, DiffItem, RatingViewHolder>() {

    override fun isForViewType(item: DiffItem, items: List<DiffItem>, position: Int) =
        item is TicketRatingData

    override fun onCreateViewHolder(parent: ViewGroup) = RatingViewHolder(
        containerView = parent.inflateView(R.layout.message_center_rating_delegate),
        ratingButtonListener = ratingButtonListener
    )

    override fun onBindViewHolder(item: TicketRatingData, viewHolder: RatingViewHolder, payloads: List<Any>) {
        // Stored so the click listeners can tell whether a tap changes the current rating.
        viewHolder.rating = item.score
        with(viewHolder.binding) {
            // Example: a score equal to GOOD selects like and shows likeCheck while dislike stays
            // unselected. A score matching neither value leaves both buttons unselected, with
            // checks hidden but still taking space.
            likeButton.applySelectedStyle(item.score == RatingEnum.GOOD.value)
            likeCheck.isInvisible = item.score != RatingEnum.GOOD.value
            dislikeButton.applySelectedStyle(item.score == RatingEnum.BAD.value)
            dislikeCheck.isInvisible = item.score != RatingEnum.BAD.value
        }
    }
}
