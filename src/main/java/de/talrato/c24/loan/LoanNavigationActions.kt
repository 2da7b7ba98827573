/*
 * Declares an empty singleton object with no members or state.
 */
package de.talrato.c24.loan

object LoanNavigationActions {
}
