/*
 * Empty class whose private constructor means no code outside it can create instances.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge

class FreeOfChargeMarker private constructor()
