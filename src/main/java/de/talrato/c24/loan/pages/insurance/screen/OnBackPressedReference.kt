/*
 * Wraps onBackPressed on the given receiver as a plain () -> Unit; each call forwards once.
 */
package de.talrato.c24.loan.pages.insurance.screen

import de.talrato.c24.loan.pages.insurance.viewmodel.InsuranceActions

class OnBackPressedReference(private val receiver: InsuranceActions) : () -> Unit {
    override fun invoke() = receiver.onBackPressed()
}
