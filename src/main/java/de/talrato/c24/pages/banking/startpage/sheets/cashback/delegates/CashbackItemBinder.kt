/*
 * Copies the bound item's values onto the row's views each time the holder is bound. Payloads are
 * ignored, so every bind rewrites all texts, visibility, icon, margins and corners.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonUiCompose.components.buttons.blurTextSpans
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.DelegateCashbackPointsItemViewBinding

class CashbackItemBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<CashbackItemAccountDelegateData,
        DelegateCashbackPointsItemViewBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(delegate.binding) {
            title.text = delegate.item.title
            subTitle.text = delegate.item.subTitle
            subTitle.isBlurModeEnabled = delegate.item.isBlurEnabled
            currentMonthPoints.text = delegate.item.currentMonthPoints

            // The points line is hidden when there is no value, and it is blurred only when blur
            // is on and a value exists.
            currentMonthPoints.isVisible = delegate.item.currentMonthPoints != null
            if (delegate.item.isBlurEnabled) {
                delegate.item.currentMonthPoints?.let { currentMonthPoints.blurTextSpans(it) }
            }

            endIcon.setImageResource(delegate.item.endIcon)
            // getDimension returns pixels as a float and toInt truncates, so a margin of 16.5 px
            // becomes 16. Start and end always get the same value.
            val cardLayoutParams = root.layoutParams as RecyclerView.LayoutParams
            cardLayoutParams.marginStart =
                delegate.context.resources.getDimension(delegate.item.cardHorizontalMargin)
                    .toInt()
            cardLayoutParams.marginEnd =
                delegate.context.resources.getDimension(delegate.item.cardHorizontalMargin)
                    .toInt()
            // Reassigning the params is what makes the changed margins take effect.
            root.layoutParams = cardLayoutParams
            root.setCornerType(delegate.item.cornerType)
        }
    }
}
