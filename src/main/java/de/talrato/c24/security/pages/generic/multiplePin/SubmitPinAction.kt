/*
 * Reads the owner's additional title and passes it with the owner's navigation delegate to the
 * view model's navigateToDestination.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

class SubmitPinAction(private val owner: MultiplePinPage<MultiplePinViewModel>) : () -> kotlin.Unit {
    override fun invoke() {
        val insuranceProductName = owner.getAdditionalTitleRes()
        owner.viewModel.navigateToDestination(owner.navigationDelegate, insuranceProductName)
    }
}
