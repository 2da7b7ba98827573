/*
 * A class with no members whose private constructor blocks any outside instantiation.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin

class ConstructorMarkerHolder private constructor()
