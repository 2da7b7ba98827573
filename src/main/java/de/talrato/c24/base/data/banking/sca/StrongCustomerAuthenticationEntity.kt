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

@Parcelize
data class StrongCustomerAuthenticationEntity(
    val logicalCardId: Long? = null,
    val physicalCardId: Long? = null,
    val amount: String? = null,
    val currency: String?,
    val purchaseDate: String?,
    val merchant: String?,
    val message: String?,
    val reference: String,
    val source: SCASource,
    val scaType: SCAType?,
    val scaSubType: SCASubType?,
    val startDate: String?,
    val endDate: String?,
    val frequency: Frequency?,
    val creditorAccount: CreditorAccount?,
    val creationDate: String?,
    val accountNumber: String?,
    val tppName: String?,
    val participant: Participant?,
    val purpose: String?,
    val bookingDate: String?,
    val mandateReference: String?,
    val creditorId: String?,
    val sender: Participant?,
    val redirectURL: String? = null
) : Entity() {

    // Card sources carry the purchase date, all others the creation date; parsed in Berlin time.
    val eventDate: Date?
        get() = when (source) {
            SCASource.Petafuel, SCASource.Karma -> purchaseDate
            SCASource.Finapi, SCASource.WebApp, SCASource.Investments -> creationDate
        }?.parseDateInZone(TimeZone.getTimeZone("Europe/Berlin"))

}

fun StrongCustomerAuthenticationEntity.computeExpiry(): Date? {
    // There is no else branch, so a new SCASource value must be placed here before this compiles.
    return when (this.source) {
        // Expiry is five minutes after the event date, so Finapi and WebApp count from
        // creationDate. The result is null when that date is null.
        SCASource.Petafuel, SCASource.Karma, SCASource.Finapi, SCASource.WebApp -> eventDate?.addMinutes(5)
        // Investments skip the event date and expire at endDate, read in the same Berlin zone.
        SCASource.Investments -> endDate?.parseDateInZone(TimeZone.getTimeZone("Europe/Berlin"))
    }
}
