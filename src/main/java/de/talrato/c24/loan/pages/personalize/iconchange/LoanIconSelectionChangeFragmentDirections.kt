/*
 * No navigation actions are defined for this screen: the constructor is private and the companion
 * is empty.
 */
package de.talrato.c24.loan.pages.personalize.iconchange

class LoanIconSelectionChangeFragmentDirections private constructor() {
  companion object
}
