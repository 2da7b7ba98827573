package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel

/** Loading the repayment details failed; the screen offers a retry. */
object FreeOfChargeFailedState : ViewState() {
    override fun toString(): String = "Failed"
}
