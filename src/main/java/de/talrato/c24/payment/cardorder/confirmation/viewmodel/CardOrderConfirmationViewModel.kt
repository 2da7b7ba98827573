/*
 * Holds the confirmation page state: text and loading values as LiveData, plus the account, card
 * list, assignability flag and card id that the coroutine functions in this package read and
 * write. onCreate must run before those functions, because they use confirmationId.
 */
package de.talrato.c24.payment.cardorder.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.cardorder.confirmation.CardOrderConfirmationFragmentArgs
import de.talrato.c24.payment.navigation.PaymentNavigator

/**
 * view model for the card order confirmation page
 *
 * @param paymentNavigationDelegate to navigate to other destinations
 */
class CardOrderConfirmationViewModel(
    app: Application,
    val cardRepository: CardRepository,
    val cardAssignmentRepository: CardAssignmentDao,
    val bankAccountRepository: BankAccountRepository,
    val paymentNavigationDelegate: PaymentNavigator
) : BasePageViewModel(app) {
    /**
     * loadConfirmationCoroutine fills these with resource strings chosen by the order type.
     */
    val headerTitle = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val backButtonLabel = MutableLiveData<String>()
    val assignCardLabel = MutableLiveData<String>()

    /**
     * Only the virtual card branch of loadConfirmationCoroutine sets this, so other order types
     * leave it false.
     */
    var isAssignable: Boolean = false
    var account: BankAccount? = null
    /**
     * Stays -1 until onCreate copies logicalCardId from the navigation arguments.
     */
    var confirmationId: Long = -1
    var cards : List<Any?> = listOf()

    override fun onCreate(bundle: Bundle) {
        confirmationId = CardOrderConfirmationFragmentArgs.fromBundle(bundle).logicalCardId
    }
}
