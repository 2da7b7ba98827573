package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel

/** The complete repayment screen's state as its composables name it. */
typealias CompleteRepaymentUiState = CompleteRepaymentState
