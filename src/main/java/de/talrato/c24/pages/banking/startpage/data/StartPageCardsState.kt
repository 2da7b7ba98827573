/*
 * Holds user status and data for the start page cards, remaining initial-credit promo days and
 * dismissal flags; all default to empty, zero or false.
 */
package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.data.user.models.UserStatus

data class StartPageCardsState(
    val userStatus: UserStatus? = null,
    val userData: UserData? = null,
    val promoInfoInitialCreditDaysLeft: Int = 0,
    val welcomeCardDismissed: Boolean = false,
    val promoCardDismissed: Boolean = false,
    val welcomeAnimationDismissed: Boolean = false
)
