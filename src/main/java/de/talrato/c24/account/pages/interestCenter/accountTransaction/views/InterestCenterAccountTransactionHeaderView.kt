/*
 * Shows a month account card as a fixed, non-interactive header inside a FrameLayout: the layout
 * is inflated and attached at construction, then the card gets the app background colour and stops
 * taking clicks.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.InterestCenterMonthAccountBinding

class InterestCenterAccountTransactionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created before init runs, because property initializers run in declaration order, so init
     * can style the card.
     */
    internal val binding: InterestCenterMonthAccountBinding =
        InterestCenterMonthAccountBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        val backgroundColor = ContextCompat.getColor(context, R.color.background)
        binding.rootCard.setCardBackgroundColor(backgroundColor)
        binding.rootCard.isClickable = false
    }
}
