package de.talrato.c24.payment.cardorder.confirmation

/**
 * The private constructor and lack of members mean no instance can be created.
 */
class NoArgsFactory private constructor()
