package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel

/** Nothing loaded yet: the screen shows its loading skeleton. */
object CompleteRepaymentEmptyState : CompleteRepaymentState() {
    override fun toString(): String = "Empty"
}
