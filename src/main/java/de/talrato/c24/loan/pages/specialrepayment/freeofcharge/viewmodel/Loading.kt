package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel

/** The repayment details are being loaded; the screen shows its skeleton. */
object Loading : ViewState()
