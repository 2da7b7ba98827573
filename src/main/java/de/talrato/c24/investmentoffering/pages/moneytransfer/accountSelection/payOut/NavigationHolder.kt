/*
 * Declares a class with only a private constructor and no members.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut

class NavigationHolder
private constructor()
