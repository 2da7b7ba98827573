package de.talrato.c24.base.enums

/**
 * Booking type of a single transaction: SEPA credit transfers (SCT), direct debits (SDD), card
 * payments (SCC) and their pre-authorisations and holds, cash withdrawals and deposits, internal
 * savings, and the bank's own bookings (credits, fees, interest, tax, referral bonuses). Sent and
 * stored by name.
 */
enum class SingleTransactionType {
    SCT_INCOMING,
    SCT_OUTGOING,
    SCT_INSTANT,
    SCT_RETURN,
    SCT_INSTANT_RETURN,
    SCT_AUTH_HOLD_OUTGOING,
    SCT_INSTANT_AUTH_HOLD,
    TARGET_INCOMING,
    SDD_INCOMING,
    SDD_RETURN,
    SDD_PRE_AUTH_RETURN,
    SCC,
    SCC_ATM,
    SCC_E_COM,
    SCC_POS,
    SCC_REFUND,
    SCC_PRE_AUTH_MONEY_SEND,
    PRE_AUTH_ATM,
    PRE_AUTH_E_COM,
    PRE_AUTH_POS,
    AUTH_HOLD,
    VIA_CASH_WITHDRAWAL,
    VIA_CASH_WITHDRAWAL_AUTH_HOLD,
    VIA_CASH_DEPOSIT,
    MONEY_SEND,
    INTERNAL_SAVING,
    BANK_CREDIT,
    FEE_APPLIED,
    INTEREST_APPLIED,
    TAX,
    FRIEND_REFERRAL,
}
