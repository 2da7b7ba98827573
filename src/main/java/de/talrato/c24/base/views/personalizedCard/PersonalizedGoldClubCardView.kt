/*
 * Constraint layout for a gold club card whose setters write card number, owner name and
 * valid-since date into the inflated binding. A null number or name leaves the shown text as it
 * was, while a blank start date hides its label and clears the date text.
 */
package de.talrato.c24.base.views.personalizedCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.groupDigitsByFour
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.databinding.PersonalizedGoldCubCardBinding
import java.util.Locale

class PersonalizedGoldClubCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PersonalizedGoldCubCardBinding =
        PersonalizedGoldCubCardBinding.inflate(LayoutInflater.from(context), this)

    var cardNumber: String? = null
        set(cardNumber) {
            // Grouping is computed before the null check; the text changes only for a non-null
            // number.
            val seperatedCardNumber: String? = cardNumber?.groupDigitsByFour()
            cardNumber?.let {
                binding.cardNumber.text = seperatedCardNumber
            }
            field = cardNumber
        }

    var cardOwnerName: String? = null
        set(name) {
            // Locale.ROOT keeps uppercasing independent of the device language.
            val cardNameText: String? = name?.uppercase(Locale.ROOT)
            cardNameText?.let {
                binding.cardName.text = it
            }
            field = name
        }

    var cardValidSince: String? = null
        set(validSinceDate) {
            if (validSinceDate.isNullOrBlank()) {
                binding.validSinceLabel.visibility = View.GONE
                binding.validSince.text = ""
            } else {
                binding.validSinceLabel.visibility = View.VISIBLE
                // Dates in yyyy-MM-dd form are reformatted to MM/yy; other text falls back below.
                val parsedDate = validSinceDate.parseDateWithPattern("yyyy-MM-dd")
                if (parsedDate != null) {
                    binding.validSince.text =
                        formatGermanDate("MM/yy", parsedDate).toString()
                } else {
                    // Every /20 is removed, so 03/2024 becomes 03/24.
                    binding.validSince.text = validSinceDate.replace("/20", "/")
                }
            }
            field = validSinceDate
        }
}
