/*
 * View holder for a rating row, holding the bound score and the callback that the like and dislike
 * listeners call.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.talrato.c24.base.data.messagecenter.enums.RatingEnum
import de.talrato.c24.databinding.LikeDislikeBinding

class RatingViewHolder(
    containerView: View,
    val ratingButtonListener: (goodRating: Boolean) -> Unit,
) : RecyclerView.ViewHolder(containerView) {

    val binding = LikeDislikeBinding.bind(containerView)
    /**
     * Starts as UNDEFINED until the delegate binds a score.
     */
    var rating: String? = RatingEnum.UNDEFINED.value

    /**
     * Listeners are attached once per holder and read rating at tap time, so they follow each
     * rebind.
     */
    init {
        binding.likeButton.setOnClickListener(
            RatingClickListener(
                binding = binding,
                holder = this,
                ratingType = 0
            )
        )
        binding.dislikeButton.setOnClickListener(
            RatingClickListener(
                binding = binding,
                holder = this,
                ratingType = 1
            )
        )
    }
}
