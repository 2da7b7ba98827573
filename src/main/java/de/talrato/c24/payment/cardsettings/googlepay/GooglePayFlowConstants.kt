/*
 * A class that cannot be instantiated, because its only constructor is private.
 */
package de.talrato.c24.payment.cardsettings.googlepay

class GooglePayFlowConstants private constructor()
