/*
 * Leaves verification for the contact money-send confirmation screen: with no contact set it does
 * nothing, otherwise it signals navigationChannel and then navigates with that contact.
 */
package de.talrato.c24.payment.contact.verification.viewmodel

public class ContactConfirmationNavigationCoroutine(
    private val viewModel: ContactVerificationViewModel,
) {
    /** The name the view model runs this step under. */
    public suspend fun execute(): Unit = invoke()

    public suspend operator fun invoke() {
        val contact = viewModel.contactItem ?: return
        viewModel.navigationChannel.emit(Unit)
        viewModel.paymentNavigationDelegate.navigateToContactMoneySendConfirmation(contact)
    }
}
