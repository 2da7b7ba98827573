package de.talrato.c24.payment.cardactivation.newcardpin

/**
 * The private constructor and empty body mean it cannot be created from outside.
 */
class CardActivationSetNewCardPinFragmentArgsHolder private constructor() {
}
