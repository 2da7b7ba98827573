/*
 * Sealed base of the states the complete-repayment view model publishes; its subclasses must share
 * this package and module.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel

sealed class CompleteRepaymentState
