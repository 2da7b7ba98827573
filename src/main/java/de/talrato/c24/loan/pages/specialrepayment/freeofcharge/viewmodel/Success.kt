/*
 * Holds the loaded repayment details as the successful screen state.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel

import de.talrato.c24.loan.data.response.SpecialRepaymentDto

data class Success(val specialRepaymentDto: SpecialRepaymentDto) : ViewState()
