/*
 * Turns card data into what RotatedCardView draws: owner name, expiry, colour and two flags, each
 * setter writing the name, the date or the card image. A blank expiry sets
 * showStandardExpirationDate, whose setter fills in a date sixty months ahead whatever flag value
 * it gets.
 */
package de.talrato.c24.signup.views

import android.content.Context
import android.util.AttributeSet
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMonths
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.CardColorEnum
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmOverloads

class VerticalPersonalizedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RotatedCardView(context, attrs, defStyleAttr) {

    // The name is displayed in upper case.
    var cardOwnerName: String? = null
        set(value) {
            // Locale.ROOT keeps upper-casing independent of device language; null draws no name.
            name = value?.uppercase(Locale.ROOT) ?: ""
            field = value
        }

    var cardValidUntil: String? = null
        set(value) {
            if (value.isNullOrBlank()) {
                showStandardExpirationDate = true
            } else {
                val parsedDate = value.parseDateWithPattern("yyyy-MM-dd")
                // An ISO value such as 2027-03-31 shows as 03/27; if parsing gives null, 03/2027
                // becomes 03/27 by dropping the 20.
                val formatedDate = parsedDate?.let { it.formatGermanDate("MM/yy").toString() }
                    ?: value.replace("/20", "/")
                date = formatedDate
            }
            field = value
        }

    var cardColor: CardColorEnum? = null
        set(value) {
            if (value != null) {
                // A null colour keeps the current image.
                loadCardImage(value.cardImageRes)
            }
            field = value
        }

    var showNameSwitcher: Boolean? = null
        set(value) {
            // Only false clears the name; a later cardOwnerName set draws it again.
            if (value == false) name = ""
            field = value
        }

    var showStandardExpirationDate: Boolean = false
        set(value) {
            field = value
            // Five years validity
            cardValidUntil = Date().addMonths(60).formatGermanDate("MM/yy").toString()
        }

    var showValidUntilText: Boolean? = null
        set(value) {
            // Only false clears the date; a later expiry set draws it again.
            if (value == false) date = ""
            field = value
        }
}
