/*
 * Wires the email alert card's click to a load request and shapes the card corners once, when the
 * holder is created.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import de.talrato.c24.account.databinding.EmailAlertCardBinding
import de.talrato.c24.account.pages.cashback.overview.adapter.CashbackOverviewAdapterCallbacks
import de.talrato.c24.commonui.util.dpToPixels

class EmailAlertViewHolder(
    containerView: View,
    private val emailAlertListener: CashbackOverviewAdapterCallbacks.OverviewLoadListener,
) : RecyclerView.ViewHolder(containerView) {
    init {
        with(EmailAlertCardBinding.bind(containerView)) {
            this.emailAlertCard.setOnClickListener {
                emailAlertListener.onLoadRequested()
            }
            // All corners are first set to 15dp, then the two left corners are overridden to 10dp,
            // leaving the right side rounder.
            this.emailAlertCard.shapeAppearanceModel = this.emailAlertCard.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, dpToPixels(15f))
                .setTopLeftCornerSize(dpToPixels(10f))
                .setBottomLeftCornerSize(dpToPixels(10f))
                .build()
            // The start card gets square right corners and 10dp left corners, matching the outer
            // card's left edge.
            this.startCard.shapeAppearanceModel = this.startCard.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 0f)
                .setTopLeftCornerSize(dpToPixels(10f))
                .setBottomLeftCornerSize(dpToPixels(10f))
                .build()
        }
    }
}
