/*
 * Success state that carries the repayment response DTO and prints it under the name Success
 * rather than the class name.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel

import de.talrato.c24.loan.data.response.CompleteRepaymentDto

data class CompleteRepaymentSuccess(val completeRepaymentDto: CompleteRepaymentDto) : CompleteRepaymentState() {
    // Reported under the short state name
    override fun toString(): String = "Success(completeRepaymentDto=$completeRepaymentDto)"
}
