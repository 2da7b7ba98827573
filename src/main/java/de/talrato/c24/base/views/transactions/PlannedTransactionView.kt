/*
 * Renders one planned transaction row: a date block, a counterpart name, an optional two-part
 * subtitle and a signed EUR amount. All of these are written into a publicly exposed view binding.
 * Property setters and helper methods write straight into the bound views, so there is no separate
 * render step. discreetModeEnabled is read only inside the amount setter, so it must be set before
 * amount for the blur to match. Both subtitle setters end in a shared check that hides the whole
 * subtitle row when both parts are empty, and clicks are routed to the inner card.
 */
package de.talrato.c24.base.views.transactions

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatSignedCurrency
import de.talrato.c24.base.databinding.ViewPlannedTransactionBinding
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import kotlin.jvm.JvmOverloads

class PlannedTransactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var discreetModeEnabled: Boolean = false

    /**
     * The initial null is stored without running this setter, so construction never touches
     * binding, which is declared further down.
     */
    var amount: String? = null
        set(value) {
            binding.transactionAmount.setBlurModeEnabled(discreetModeEnabled)

            // A value that does not parse gives null here and clears the amount text, while
            // "-12.5" becomes a negative EUR string through formatSignedCurrency.
            val formattedAmount = value?.toDoubleOrNull()?.formatSignedCurrency("EUR")
            binding.transactionAmount.text = formattedAmount

            // Only strictly positive amounts are blue; zero, negative and null use fontPrimary. A
            // value that does not parse as a number uses fontPrimary too.
            val color = if ((value?.toDoubleOrNull() ?: 0.0) > 0) R.color.primaryBlue else R.color.fontPrimary

            binding.transactionAmount.setTextColor(ContextCompat.getColorStateList(context, color))
            field = value
        }

    var iconStyle: String? = null
    var iconColor: Int? = null

    var subTitleText: CharSequence?
        get() = binding.transactionSubTitleFirst.text
        set(value) {
            binding.transactionSubTitleFirst.apply {
                // Null, empty or whitespace-only text makes this part GONE, which
                // updateSubTitleVisibility then reads through isGone.
                isVisible = value.isNullOrBlank().not()
                text = value
            }

            updateSubTitleVisibility()
        }

    var subTitleCategoryText: CharSequence?
        get() = binding.transactionSubTitleCategory.text
        set(value) {
            binding.transactionSubTitleCategory.apply {
                isVisible = value.isNullOrBlank().not()
                text = value
            }
            updateSubTitleVisibility()
        }

    val binding = ViewPlannedTransactionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Resolves the theme's selectableItemBackground so the frame gets the theme's touch
        // feedback drawable.
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    // The subtitle row is shown as long as at least one of its parts is shown
    private fun updateSubTitleVisibility() {
        // For example, subTitleText "" with subTitleCategoryText "Rent" leaves the category
        // visible, so the row stays shown, and clearing both hides the row.
        val subTitleVisible =
            !binding.transactionSubTitleFirst.isGone || !binding.transactionSubTitleCategory.isGone
        binding.transactionSubTitle.isVisible = subTitleVisible
    }

    /**
     * A non-blank counterpartName is shown as is. Otherwise the placeholder follows the amount
     * sign: "0" or "25" gives counterpart_no_sender, while "-25" or a null amount gives
     * counterpart_no_recipient.
     */
    fun updateCounterpartName(counterpartName: String?, amount: String?) {
        binding.transactionCounterPart.text =
            if (counterpartName.isNullOrBlank()) {
                if (amount != null && amount.toDouble() >= 0) context.getString(R.string.counterpart_no_sender)
                else context.getString(R.string.counterpart_no_recipient)
            } else {
                counterpartName
            }
    }

    /**
     * Overridden so that listeners attached to this view are registered on the inner card instead
     * of the frame.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.transactionCard.setOnClickListener(listener)
    }

    fun setRoundedCorners(cardViewCornerType: CornerType) {
        binding.transactionCard.setCornerType(cardViewCornerType)
    }

    /** Shows the planned execution date: [day] over the short [month] name. */
    fun setPlanedTransferDate(day: String, month: String) {
        binding.transactionDate.text = day
        binding.transactionMonth.text = month
    }
}
