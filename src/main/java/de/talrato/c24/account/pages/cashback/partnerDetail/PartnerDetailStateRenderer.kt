/*
 * Draws the partner detail screen for a LoadingState. The skeleton state shows shimmer
 * placeholders with reset counters and a loading button. Every other state hides the skeleton, and
 * Error or NetworkError also shows an error tile with a fallback image. After choosing a branch,
 * render always applies the shimmer background, or null, to the header and counter views, so
 * leaving the skeleton also clears those placeholder backgrounds. Only NetworkError connects the
 * tile to the view model's refresh.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CashbackPartnerDetailBinding
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel.PartnerDetailViewModel
import de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel.onRefresh

internal class PartnerDetailStateRenderer(
    private val binding: CashbackPartnerDetailBinding,
    private val fragment: CashbackPartnerDetailFragment,
    private val viewModel: PartnerDetailViewModel
) {

    fun render(loadingState: LoadingState) {
        // Only the skeleton state uses the shimmer background; every other state clears it
        val shimmerDrawable = if (loadingState == LoadingState.Skeleton) {
            ContextCompat.getDrawable(binding.root.context, R.drawable.background_shimmer)
        } else {
            null
        }

        when (loadingState) {
            LoadingState.Skeleton -> renderSkeleton()
            else -> renderLoaded(loadingState)
        }

        renderRoundedCorners(shimmerDrawable)
    }

    private fun renderSkeleton() {
        // This single shimmer configuration is applied to all three shimmer containers before any
        // of them is started.
        val shimmer = com.facebook.shimmer.Shimmer.AlphaHighlightBuilder().build()

        with(binding) {
            shimmerLayout.setShimmer(shimmer)
            cardLoadingContainer.setShimmer(shimmer)
            bodyLoadingShimmer.setShimmer(shimmer)

            val darkGray = ContextCompat.getColor(root.context, R.color.shimmer_background_color)
            image.setBackgroundColor(darkGray)
            // The counters and header texts are reset, so values from an earlier load don't show
            // beneath the skeleton.
            currentCollectedPointsCashbackPartner.setTextAnimated("0 P", false)
            currentUsedTransactionsCashbackPartner.setTextAnimated("0", false)
            headerText.text = null
            headerSubtitleText.text = null
            // During the skeleton the forward button stays visible but shows its loading state;
            // the error branch hides it.
            forwardButton.primaryButton.visibility = View.VISIBLE
            forwardButton.primaryButton.setLoading(true)
            body.visibility = View.VISIBLE
            loadingSkeletonBody.root.visibility = View.VISIBLE
            bodyLayout.visibility = View.VISIBLE
            errorTile.visibility = View.GONE
            image.setImageDrawable(null)

            shimmerLayout.startShimmer()
            cardLoadingContainer.startShimmer()
            bodyLoadingShimmer.startShimmer()
        }
    }

    private fun renderLoaded(loadingState: LoadingState) {

        with(binding) {
            body.visibility = View.VISIBLE
            loadingSkeletonBody.root.visibility = View.GONE
            cardLoadingContainer.stopShimmer()
            bodyLoadingShimmer.stopShimmer()
            forwardButton.primaryButton.setLoading(false)

            // Only Error and NetworkError show the error tile; any other non-skeleton state hides
            // it. On error, the image switches to a bundled fallback drawable and the forward
            // button is removed from layout.
            if (loadingState == LoadingState.Error || loadingState == LoadingState.NetworkError) {
                errorTile.visibility = View.VISIBLE
                errorTile.setTitleIsVisible(true)
                image.setImageResource(R.drawable.cashback_partner_detail_fallback)
                shimmerLayout.stopShimmer()
                forwardButton.primaryButton.visibility = View.GONE

                val (title, detail) = when (loadingState) {
                    LoadingState.NetworkError -> {
                        // Only the network error offers a retry: the tile shows its retry
                        // affordance and, when clicked, calls the view model's refresh.
                        errorTile.retryIsVisible = true
                        errorTile.setOnClickListener { viewModel.onRefresh() }
                        fragment.getString(R.string.generic_network_error_title) to
                            fragment.getString(R.string.generic_error_subtitle)
                    }

                    else -> {
                        errorTile.retryIsVisible = false
                        fragment.getString(R.string.error_tile_title) to
                            fragment.getString(R.string.error_tile_detail)
                    }
                }

                errorTile.setTitle(title)
                errorTile.setContent(detail)
            } else {
                errorTile.visibility = View.GONE
            }
        }
    }

    /**
     * Assigns the given drawable, or null, as the background of five header and counter views;
     * passing null removes the shimmer background once the state is no longer the skeleton.
     */
    private fun renderRoundedCorners(drawable: Drawable?) {
        with(binding) {
            collectedPointsCashbackPartnerContainer.background = drawable
            usedTransactionsCashbackPartnerContainer.background = drawable
            headerText.background = drawable
            headerSubtitleText.background = drawable
            shimmerLayout.background = drawable
        }
    }
}
