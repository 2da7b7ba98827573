package de.talrato.c24.account.pages.cashback.partners.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * The list position the partner overview scrolls back to when it resumes, delivered once.
 */
typealias CashbackPartnerOverviewLoadingState = ConsumableValue<Int>
