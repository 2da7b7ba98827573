/*
 * Handles taps on a rating row's like or dislike button. It styles the tapped button as selected
 * and the other as not, and it reports a new rating to the holder's callback unless the bound
 * rating already matches.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.View

import de.talrato.c24.base.data.messagecenter.enums.RatingEnum
import de.talrato.c24.databinding.LikeDislikeBinding
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.applySelectedStyle

/**
 * Click listener for the rating buttons; [ratingType] 0 handles the like button, anything else the dislike button.
 */
class RatingClickListener(
    val binding: LikeDislikeBinding,
    val holder: RatingViewHolder,
    val ratingType: Int
) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        when (ratingType) {
            // Like tap: if the bound rating is already GOOD, only full opacity is restored;
            // otherwise the button dims to 0.6 and the callback gets true.
            0 -> {
                binding.run {
                    dislikeButton.applySelectedStyle(false)
                    likeButton.applySelectedStyle(true)

                    if (holder.rating == RatingEnum.GOOD.value) {
                        likeButton.alpha = 1.0F
                    } else {
                        likeButton.alpha = .6F
                        holder.ratingButtonListener(true)
                    }
                }
            }
            else -> {
                // Dislike tap mirrors this with BAD and false. holder.rating changes only when the
                // delegate rebinds, so repeated taps before then report again.
                binding.run {
                    dislikeButton.applySelectedStyle(true)
                    likeButton.applySelectedStyle(false)

                    if (holder.rating == RatingEnum.BAD.value) {
                        dislikeButton.alpha = 1.0F
                    } else {
                        holder.ratingButtonListener(false)
                        dislikeButton.alpha = .6F
                    }
                }
            }
        }
    }
}
