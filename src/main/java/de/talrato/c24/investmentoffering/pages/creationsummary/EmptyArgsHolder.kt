/*
 * Memberless class whose private constructor blocks creation from outside it.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary

class EmptyArgsHolder private constructor()
