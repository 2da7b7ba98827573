/*
 * Holds one card order that the card-order screens fill in step by step, and publishes it through
 * LiveData. On creation it loads the user's names, initial card name and address into a private
 * CardOrder, then syncs the bank account and publishes that. Screens call updateCardOrder with
 * only the fields they change. Each call writes those fields into the same CardOrder instance and
 * republishes it, so observers always receive that one object.
 */
package de.talrato.c24.payment.cardorder.data.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.util.LiveDataCombiner
import de.talrato.c24.payment.cardorder.data.CardOrder
import de.talrato.c24.payment.cardorder.data.CardOrderAddress
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason
import kotlinx.coroutines.launch

class CardOrderSharedViewModel(
    app: Application,
    private val userRepository: AccountRepository,
    private val bankAccountRepository: BankAccountRepository
) : AndroidViewModel(app) {

    /**
     * In this class it is set only by updateCardOrder, so it stays empty until the first call,
     * even after init has filled cardOrderState.
     */
    val cardOrderData = MutableLiveData<CardOrder>()
    val bankAccountData = MutableLiveData<BankAccount>()
    val combinedData = LiveDataCombiner.combinePair(cardOrderData, bankAccountData)
    /**
     * The single mutable order shared by all steps; init and every updateCardOrder call write into
     * it instead of replacing it.
     */
    private val cardOrderState = CardOrder()

    init {
        // Runs on viewModelScope, so it is cancelled with the view model; the user refresh
        // finishes before the account sync starts, because both calls run in sequence in one
        // coroutine.
        viewModelScope.launch {
            userRepository.refreshUser()?.let { accountDetail ->
                accountDetail.userData?.let { userData ->
                    userData.firstName?.let {
                        cardOrderState.firstName = it
                    }
                    userData.lastName?.let {
                        cardOrderState.lastName = it
                    }
                }
                accountDetail.user?.initialCardName?.let {
                    cardOrderState.initialCardName = it
                }

                // The address is always set, with empty fields when the user has none
                accountDetail.userData?.address.let {
                    CardOrderAddress(
                        city = it?.city,
                        country = it?.country,
                        additionalInformation = it?.additionalInformation,
                        street = it?.street,
                        streetNumber = it?.streetNumber,
                        zipCode = it?.zipCode
                    )
                }.let { cardOrderAddress ->
                    cardOrderState.cardOrderAddress = cardOrderAddress
                    // Both fields get the same instance; later address edits in updateCardOrder
                    // build a new CardOrderAddress, so originalAddress keeps the profile address.
                    cardOrderState.originalAddress = cardOrderAddress
                }
            }

            // A null result leaves bankAccountData unchanged.
            bankAccountRepository.syncAccounts()?.let {
                bankAccountData.value = it
            }
        }
    }

    /** The order steps' naming: fee amount, selected card color, card name and reason. */
    fun updateCardOrder(
        feeAmount: Double? = null,
        selectedCardColor: CardColorEnum? = null,
        cardName: CharSequence? = null,
        reason: CardOrderReason? = null,
    ) = updateCardOrder(
        fee = feeAmount,
        cardColor = selectedCardColor,
        initialCardName = cardName,
        cardOrderReasonType = reason,
    )

    /**
     * Every parameter defaults to null, and null means keep the stored value, so
     * updateCardOrder(cardId = 7) changes only cardId and then republishes the whole order.
     */
    fun updateCardOrder(fee: Double? = null,
                        initialCardName: CharSequence? = null,
                        cardId: Long? = null,
                        cardColor: CardColorEnum? = null,
                        cardType: CardType? = null,
                        cardSubType: String? = null,
                        cardOrderType: CardOrderType? = null,
                        cardOrderReasonType: CardOrderReason? = null,
                        cardOrderReasonMessage: String? = null,
                        cardOrderAddress: CardOrderAddress? = null,
                        selectedTabPosition: Int? = null,
                        cardLabel: Editable? = null

    ) {

        // The CharSequence is copied into a String, so later changes to the source text do not
        // alter the stored name.
        initialCardName?.let { cardOrderState.initialCardName = it.toString() }
        cardId?.let { cardOrderState.cardId = cardId }
        fee?.let { cardOrderState.fee = fee }
        cardColor?.let { cardOrderState.cardDesign = it }
        cardOrderType?.let { cardOrderState.cardOrderType = cardOrderType }
        cardSubType?.let { cardOrderState.cardSubType = it }
        cardOrderReasonType?.let { cardOrderState.cardOrderReasonType = it }
        // A blank message such as "  " is ignored and the earlier message stays, so this call
        // cannot clear it.
        if (cardOrderReasonMessage != null && cardOrderReasonMessage.isNotBlank()) {
            cardOrderState.cardOrderReasonMessage = cardOrderReasonMessage
        }

        // Merges the input into the stored address: country always comes from the stored address
        // and every other field comes from the input; if no address is stored yet, the input is
        // dropped and the result is null.
        cardOrderAddress?.let { inputOrderAddress ->
            cardOrderState.cardOrderAddress = cardOrderState.cardOrderAddress?.let { orderedAddress ->
                CardOrderAddress(inputOrderAddress.city,
                    orderedAddress.country,
                    inputOrderAddress.additionalInformation,
                    inputOrderAddress.street,
                    inputOrderAddress.streetNumber,
                    inputOrderAddress.zipCode,
                    inputOrderAddress.isStandardAddress)
            }
        }

        cardType?.let { cardOrderState.cardType = cardType }
        selectedTabPosition?.let {
            cardOrderState.selectedTabPosition = selectedTabPosition
        }
        // Editable is mutable, so toString stores a snapshot of the label at call time.
        cardLabel?.let {
            cardOrderState.cardLabel = cardLabel.toString()
        }

        // Republishes the same object; setting value must happen on the main thread.
        cardOrderData.value = cardOrderState
    }
}
