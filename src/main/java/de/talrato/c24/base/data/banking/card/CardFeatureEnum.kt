package de.talrato.c24.base.data.banking.card

/**
 * Features a card supports, as the server lists them per card: what can be changed for it
 * (activation, pin change, limits, locking, reorder, details) and where it can pay (geo control,
 * regions, channels).
 */
enum class CardFeatureEnum {
    ACTIVATION,
    PIN_CHANGE,
    LIMIT,
    ATM_LIMIT,
    POS_LIMIT,
    ECOM_LIMIT,
    REORDER,
    DETAILS,
    LOCK,
    UNLOCK,
    ASSIGNABLE,
    GEO_CONTROL,
    EUROPE,
    WORLDWIDE,
    SECTOR,
    MAGSTRIPE,
    CONTACTLESS,
    INTERNET,
    POS,
    ATM
}
