/*
 * Adapter delegate for action rows in the transaction detail list. It claims
 * TransactionActionViewData items and inflates the row layout into a view holder that carries the
 * listener. On each bind it fills the text, icon, loading state and chevron from the item. A click
 * passes the bound item to the listener.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType

class TransactionActionDelegate(
    private val listener: TransactionActionListener,
) : AbsListItemAdapterDelegate<TransactionActionViewData, DiffItem, TransactionActionDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) = TransactionActionDataViewHolder(
        containerView = parent.inflateView(R.layout.row_transaction_action_view),
        listener = listener
    )

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int) =
        item is TransactionActionViewData

    override fun onBindViewHolder(
        item: TransactionActionViewData,
        viewHolder: TransactionActionDataViewHolder,
        payloads: List<Any>,
    ) = with(viewHolder.binding) {
        // The listener is replaced on every bind, so in a recycled row a click reports the item
        // shown now rather than an earlier one.
        root.setOnClickListener { viewHolder.listener.onActionSelected(item) }

        val text = root.context.getString(item.contentStringRes)
        content.text = text

        // Covers every icon type: DRAWABLE uses iconRes, while STRING and FA both read faIcon,
        // passed as text or as fa.
        val iconType = when (item.iconType) {
            ActionIconType.DRAWABLE -> ActionIcon(type = item.iconType, drawable = item.iconRes)
            ActionIconType.STRING -> ActionIcon(type = item.iconType, text = item.faIcon)
            ActionIconType.FA -> ActionIcon(type = item.iconType, fa = item.faIcon)
        }

        actionIcon.setIcon(iconType)
        actionIcon.tint = ColorStateList.valueOf(
            ContextCompat.getColor(root.context, R.color.primaryBlue)
        )

        root.setCornerType(item.cornerType)

        // While loading, the dots animation loops without end; otherwise it is paused so that a
        // recycled row does not keep animating.
        loading.isVisible = item.isLoading
        if (item.isLoading) {
            loadingAnimation.apply {
                setAnimation(R.raw.loading_dots)
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
        } else {
            loadingAnimation.pauseAnimation()
        }
        // Falls back to the forward arrow when chevronIcon is null, so a recycled row never keeps
        // the previous item's chevron.
        item.chevronIcon?.let { chevron.setImageResource(it) } ?: chevron.setImageResource(R.drawable.ic_arrow_forward)
    }
}
