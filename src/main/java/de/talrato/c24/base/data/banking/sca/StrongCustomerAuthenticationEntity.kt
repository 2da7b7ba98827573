/*
 * Holds one strong customer authentication request as a parcelable entity and derives its timing
 * from the request's source. The source picks which date string is the event date, and
 * computeExpiry builds on that event date or, for Investments, on the end date. Both are parsed in
 * the Europe/Berlin zone, and a null date string gives a null result through the safe calls.
 */
package de.talrato.c24.base.data.banking.sca

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMinutes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateInZone
import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType

import kotlinx.parcelize.Parcelize

import java.util.Date
import java.util.TimeZone

/**
 * Parcelize writes and restores every constructor property, so any property added here must itself
 * be parcelable.
 */
@Parcelize
data class StrongCustomerAuthenticationEntity(
    @JvmField
    val logicalCardId: Long? = null,
    @JvmField
    val physicalCardId: Long? = null,
    @JvmField
    val amount: String? = null,
    @JvmField
    val currency: String?,
    @JvmField
    val purchaseDate: String?,
    @JvmField
    val merchant: String?,
    @JvmField
    val message: String?,
    @JvmField
    val reference: String,
    @JvmField
    val source: SCASource,
    @JvmField
    val scaType: SCAType?,
    @JvmField
    val scaSubType: SCASubType?,
    @JvmField
    val startDate: String?,
    @JvmField
    val endDate: String?,
    @JvmField
    val frequency: Frequency?,
    @JvmField
    val creditorAccount: CreditorAccount?,
    @JvmField
    val creationDate: String?,
    @JvmField
    val accountNumber: String?,
    @JvmField
    val tppName: String?,
    @JvmField
    val participant: Participant?,
    @JvmField
    val purpose: String?,
    @JvmField
    val bookingDate: String?,
    @JvmField
    val mandateReference: String?,
    @JvmField
    val creditorId: String?,
    @JvmField
    val sender: Participant?,
    @JvmField
    val redirectURL: String? = null
) : Entity() {

    // Card sources carry the purchase date, all others the creation date; parsed in Berlin time.
    val eventDate: Date?
        get() = when (source) {
            // This when has no else branch, so a new SCASource value stops it compiling until it
            // is listed here.
            SCASource.Petafuel, SCASource.Karma -> purchaseDate
            SCASource.Finapi, SCASource.WebApp, SCASource.Investments -> creationDate
        }?.parseDateInZone(TimeZone.getTimeZone("Europe/Berlin"))

}

fun StrongCustomerAuthenticationEntity.computeExpiry(): Date? {
    return when (this.source) {
        // The expiry is five minutes after the event date, so an event at 10:00 expires at 10:05;
        // a null event date gives a null expiry.
        SCASource.Petafuel, SCASource.Karma, SCASource.Finapi, SCASource.WebApp -> eventDate?.addMinutes(5)
        // Investments ignores eventDate and uses the parsed end date as its expiry, so a null
        // endDate means no expiry.
        SCASource.Investments -> endDate?.parseDateInZone(TimeZone.getTimeZone("Europe/Berlin"))
    }
}
