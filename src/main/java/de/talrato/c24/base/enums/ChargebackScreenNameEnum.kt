package de.talrato.c24.base.enums

/**
 * Chargeback (complaint) forms a transaction can lead to.
 */
enum class ChargebackScreenNameEnum {
    ReportDamageComplaint,
    IncorrectCreditBookingComplaint,
    NoCashWithdrawATM
}
