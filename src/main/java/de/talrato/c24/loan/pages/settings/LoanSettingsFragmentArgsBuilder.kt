/*
 * Declares a class whose constructor is private, so no code outside the class can create an
 * instance.
 */
package de.talrato.c24.loan.pages.settings

class LoanSettingsFragmentArgsBuilder private constructor()
