/*
 * Declares a class that has only a private constructor and no members.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount

internal class PrivateConstructorMarker private constructor()
