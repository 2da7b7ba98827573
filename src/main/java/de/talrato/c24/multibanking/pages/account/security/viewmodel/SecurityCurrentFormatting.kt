package de.talrato.c24.multibanking.pages.account.security.viewmodel

import de.talrato.c24.base.data.banking.securities.SecurityCurrent

/**
 * The current value of a security as the amount string that formatAmountOrFallback formats.
 */
internal fun SecurityCurrent.formatted(): String = value
