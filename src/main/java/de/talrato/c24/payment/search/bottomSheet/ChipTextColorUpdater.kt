/*
 * Switches the reset-filters control between two looks. True makes it clickable and tints its text
 * and compound drawables with primaryBlue. False makes it unclickable and tints both with
 * fontSecondary.
 */
package de.talrato.c24.payment.search.bottomSheet

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.TransactionFilterBinding

internal class ChipTextColorUpdater(
    private val binding: TransactionFilterBinding
) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        with(binding.resetFilters) {
            when {
                enable -> {
                    isClickable = true
                    setTextColor(ContextCompat.getColor(context, R.color.primaryBlue))
                    // TextViewCompat applies the drawable tint in a way that also works on older
                    // API levels, so the icon keeps matching the text colour.
                    TextViewCompat.setCompoundDrawableTintList(
                        this,
                        ContextCompat.getColorStateList(context, R.color.primaryBlue)
                    )
                }

                else -> {
                    isClickable = false
                    setTextColor(ContextCompat.getColor(context, R.color.fontSecondary))
                    TextViewCompat.setCompoundDrawableTintList(
                        this,
                        ContextCompat.getColorStateList(context, R.color.fontSecondary)
                    )
                }
            }
        }
    }
}
