/*
 * Holds the whole render state of the contact message screen as one immutable value. Every field
 * has a default, so a no-argument instance is the starting state, and changes are made by copying
 * it with new values.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import coil.request.ImageRequest
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.message.data.ContactTransactionData

/**
 * networkState starts as NetworkState.IsLoading, so a fresh state reads as loading until a copy
 * replaces it. The contact list, contact search and message list each get their own
 * ContactScrollParams instance, so paging through one does not move the position of the others.
 */
data class ContactMessageScreenUiState(
    val toolbarTitle: String = "",
    val toolbarSubTitle: String? = null,
    val userAccountName: String? = null,
    val userImageRequest: ImageRequest? = null,
    val message: String = "",
    val scrollToSpecificTransaction: Int = 0,
    val scrollToBottom: Boolean = false,
    val isSubmitButtonLoading: Boolean = false,
    val toastText: String? = null,
    val isMoneySendFeatureActive: Boolean = false,
    val isMoneyRequestFeatureActive: Boolean = false,
    val isContactBookChatFeatureActive: Boolean = false,
    val isContactBookChatGifFeatureActive: Boolean = false,
    val showSmallGiphyDialog: Boolean = false,
    val showFullGiphyDialog: Boolean = false,
    val shouldHideKeyboard: Boolean = false,
    val discreetModeEnabled: Boolean = false,
    val showErrorDialog: DialogData? = null,
    val contactBookItem: ContactBookItemWithImage? = null,
    val transactions: List<ContactTransactionData> = emptyList(),
    val networkState: NetworkState = NetworkState.IsLoading,
    val showGiphySearch: Boolean = false,
    val messageSent: Boolean = false,
    val contactListPagination: ContactScrollParams = ContactScrollParams(),
    val contactListSearchPagination: ContactScrollParams = ContactScrollParams(),
    val contactMessagePagination: ContactScrollParams = ContactScrollParams(),
    val usersList: List<ContactTransactionEntity> = emptyList(),
    val requestCount: Int = 0,
)
