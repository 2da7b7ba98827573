/*
 * Declares a class with a private constructor and no members.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.first

class ResidentPermitInfoFragmentUtils private constructor()
