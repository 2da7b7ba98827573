package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel

/** Loading the repayment failed (a null response); the screen offers a retry. */
object CompleteRepaymentFailedState : CompleteRepaymentState() {
    override fun toString(): String = "Failed"
}
