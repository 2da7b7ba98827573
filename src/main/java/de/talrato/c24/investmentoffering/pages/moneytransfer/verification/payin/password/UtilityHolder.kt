/*
 * Declares an empty class whose private constructor blocks construction from other code.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password

class UtilityHolder private constructor()
