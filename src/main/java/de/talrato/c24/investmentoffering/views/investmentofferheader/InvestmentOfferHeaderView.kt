/*
 * Custom ConstraintLayout that inflates its header layout into itself and hands the bank and
 * country image views straight to callers. The two string properties write each assigned value
 * into the matching text view and also keep it in their backing field.
 */
package de.talrato.c24.investmentoffering.views.investmentofferheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.investmentoffering.databinding.InvestmentOfferHeaderBinding

class InvestmentOfferHeaderView : ConstraintLayout {
    /**
     * Inflated with this as parent while the fields initialise, so the child views exist before
     * any constructor body or property setter runs.
     */
    private val binding = InvestmentOfferHeaderBinding.inflate(LayoutInflater.from(context), this)

    var bankImageView: AppCompatImageView = binding.bankImage

    var flagImageView: AppCompatImageView = binding.countryImage

    /**
     * The getter returns the last value assigned here, not the text the view currently shows.
     */
    var interestEarningsValue: String? = null
        set(value) = binding.interestEarningsValue.setText(value).also { field = value }

    var interestRateValue: String? = null
        set(value) = binding.interestRateValue.setText(value).also { field = value }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )
}
