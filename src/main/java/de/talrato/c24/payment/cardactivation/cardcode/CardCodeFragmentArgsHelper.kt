package de.talrato.c24.payment.cardactivation.cardcode

/**
 * The private constructor and lack of members mean this can never be instantiated.
 */
class CardCodeFragmentArgsHelper private constructor() {
}
