/*
 * Constraint layout that renders a personalized card from nullable properties whose setters push
 * each value straight into the inflated binding. The owner name sits in a fading text switcher,
 * and validity dates arrive as yyyy-MM-dd strings shown as MM/yy. A blank validity date makes the
 * view compute a default of sixty months from now through showStandardExpirationDate, which writes
 * back into cardValidUntil.
 */
package de.talrato.c24.base.views.personalizedCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMonths
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.databinding.PersonalizedCardBinding
import java.util.Date
import java.util.Locale

/**
 * View representing the personalized card.
 */
open class PersonalizedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PersonalizedCardBinding =
        PersonalizedCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding) {
            cardNameSwitcher.setInAnimation(context, R.anim.text_fade_in)
            cardNameSwitcher.setOutAnimation(context, R.anim.text_fade_out)
        }
    }

    /**
     * set card color
     */
    var cardColor: CardColorEnum? = null
        set(cardColor) {
            // A null color leaves the current background image in place.
            cardColor?.let {
                binding.cardBackgroundImage.setImageResource(it.cardImageRes)
            }
            field = cardColor
        }

    /**
     * set card owner name
     */
    var cardOwnerName: String? = null
        set(personName) {
            val textToSet: String? = personName?.uppercase(Locale.ROOT)
            // field still holds the previous name here: the first non-null name goes through
            // setText with the fade animations, later ones replace the shown text without
            // animating.
            if (field == null) {
                binding.cardNameSwitcher.setText(textToSet)
            } else {
                binding.cardNameSwitcher.setCurrentText(textToSet)
            }
            field = personName
        }

    /**
     * set card validity information
     */
    var cardValidUntil: String? = null
        set(dateString) {
            if (dateString.isNullOrBlank()) {
                // This setter re-enters cardValidUntil with a non-blank date, which ends the
                // recursion; the outer assignment below then stores the original blank value.
                showStandardExpirationDate = true
            } else {
                val parsedDate = dateString.parseDateWithPattern("yyyy-MM-dd")
                if (parsedDate != null) {
                    binding.validUntilDate.text =
                        formatGermanDate("MM/yy", parsedDate).toString()
                } else {
                    // Unparseable input keeps its text with every /20 dropped, so 12/2027 shows as
                    // 12/27.
                    binding.validUntilDate.text = dateString.replace("/20", "/")
                }
            }
            field = dateString
        }

    /**
     * flag for cardholder name visibility
     */
    var showNameSwitcher: Boolean? = null
        set(shouldShowSwitcher) {
            // null leaves visibility untouched; false uses INVISIBLE so the switcher keeps its
            // layout space.
            shouldShowSwitcher?.let {
                val visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                binding.cardNameSwitcher.visibility = visibility
            }
            field = shouldShowSwitcher
        }

    /**
     * flag for validity information visibility
     */
    var showValidUntilText: Boolean? = null
        set(shouldShowValidUntilText) {
            // Same rule as the name switcher: null is ignored, and false keeps the space.
            shouldShowValidUntilText?.let {
                val visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                binding.validUntilDate.visibility = visibility
            }
            field = shouldShowValidUntilText
        }

    /**
     * Set the expiration date to 5 years from now
     */
    var showStandardExpirationDate: Boolean = false
        set(value) {
            field = value

            // Runs for any assigned value, true or false; 60 months from the current time is five
            // years.
            cardValidUntil =
                formatGermanDate(
                    "MM/yy",
                    Date().addMonths(60)
                ).toString()
        }
}
