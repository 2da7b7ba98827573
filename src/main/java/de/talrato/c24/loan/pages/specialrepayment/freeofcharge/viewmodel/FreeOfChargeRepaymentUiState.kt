package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel

/** The free-of-charge special repayment screen's state as its composables name it. */
typealias FreeOfChargeRepaymentUiState = ViewState
