package de.talrato.c24.payment.plannedtransactions

/**
 * The constructor is private, so no instance can be made from outside the class.
 */
class ActionCompanion private constructor()
