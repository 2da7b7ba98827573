package de.talrato.c24.payment.contact.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sha256Hex
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator

/**
 * The number in international format ("+49 30 1234") for region, or null when it is not valid;
 * throws when it cannot be parsed.
 */
internal fun PhoneNumberValidator.formatNumber(phoneNumber: String, region: String): String? =
    normalizePhoneNumber(phoneNumber, region)

/** The SHA-256 hex digest of value. */
internal fun sha256Hex(value: String): String = value.sha256Hex()
