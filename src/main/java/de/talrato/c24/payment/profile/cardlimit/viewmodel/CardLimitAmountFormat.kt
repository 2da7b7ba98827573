package de.talrato.c24.payment.profile.cardlimit.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault

/**
 * A whole euro limit as the limit labels show it, e.g. 2500 gives "2.500 €" (see [Double.formatAmountDefault]).
 */
internal fun Int.formatAmountDefault(): String = toDouble().formatAmountDefault()
