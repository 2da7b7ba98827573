/*
 * Binds OutOfServiceData rows: fills the support card with a formatted HTML notice, then sets the
 * card's top and bottom margins from the item's spacing flags and rounds its corners.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerRadiusExceptCorner

class OutOfServiceDelegate : AbsListItemAdapterDelegate<OutOfServiceData, DiffItem, OutOfServiceViewHolder>() {
    override fun isForViewType(item: DiffItem, items: List<DiffItem>, position: Int) =
        item is OutOfServiceData

    override fun onCreateViewHolder(parent: ViewGroup) =
        OutOfServiceViewHolder(parent.inflateView(R.layout.message_center_out_of_message_delegate))

    override fun onBindViewHolder(item: OutOfServiceData, viewHolder: OutOfServiceViewHolder, payloads: List<Any>) {
        with(viewHolder.binding) {
            // The item text is inserted into a string resource, and the result is rendered as
            // HTML.
            supportMessage.setHtmlText(
                supportMessage.context.getString(
                    R.string.message_center_support_out_of_service_text,
                    item.text
                )
            )

            // The cast throws unless the card's parent is a ConstraintLayout.
            val params: ViewGroup.MarginLayoutParams =
                supportMessageCard.layoutParams as ConstraintLayout.LayoutParams

            // Margins are raw pixels: the default topSpaced true gives 40 and false gives 8; the
            // default bottomSpaced false gives 8.
            params.topMargin = when (item.topSpaced) {
                true -> 40
                false -> 8
            }

            params.bottomMargin = when (item.bottomSpaced) {
                true -> 40
                false -> 8
            }

            // Reassigning the params makes the view lay out again with the new margins.
            supportMessageCard.layoutParams = params

            supportMessageCard.setCornerRadiusExceptCorner(83)
        }
    }
}
