/*
 * Loads a legal communication response from the repository when the page is created and exposes it
 * as state; when the response is null, it emits a navigation event instead. Any non-null response
 * marks legal consent as given and stores its consents and document URL for later use. loadingFlow
 * follows the document load, while loadingEvents brackets opening the web view and accepting the
 * consents. acceptAgb sends the stored consents and pops the back stack on success, or sends an
 * error text through the channel. Before a response is applied, documents is empty, so acceptAgb
 * would send an empty list.
 */
package de.talrato.c24.platform.legalcommunication.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationDocument
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationResponse
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Terms and Conditions (Agbs) document,
 * loaded through the [LegalCommunicationRepository] and displays it.
 */
class LegalCommunicationViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    internal val legalCommunicationRepository: LegalCommunicationRepository,
) : BasePageViewModel(app) {
    override var trackingScreen = "agbConfirmation"

    internal var documentUrl: String? = null
    internal var documents: List<LegalCommunicationDocument> = emptyList()

    // State Flow
    private val documentState = MutableStateFlow<LegalCommunicationResponse?>(null)
    /**
     * Stays null until a non-null response is applied, so collectors must handle null.
     */
    val documentFlow = documentState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    /** The loading flag as the screen's content state: true while the document (re)loads. */
    val contentStateFlow = loadingFlow

    internal val loadingEvents = MutableSharedFlow<Boolean>()
    /**
     * Has no replay or buffer, so a value emitted while nothing collects is dropped; it is not
     * kept for a later collector.
     */
    val loadingEventFlow = loadingEvents.asSharedFlow()

    private val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEventFlow = navigationEvents.asSharedFlow()

    // Channels
    internal val errorChannel = Channel<String>()
    /**
     * Each error is delivered to a single collector only; receiveAsFlow does not broadcast.
     */
    val errorFlow = errorChannel.receiveAsFlow()

    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            loadDocument()
        }
    }

    suspend fun loadDocument() {
        loadingState.emit(true)
        try {
            val response = legalCommunicationRepository.syncLegalMessages()

            if (response != null) {
                applyResponse(response)
            } else {
                logInfo("LegalCommunicationViewModel: No Legal CommuncationDocument returned from backend or error")
                // This event is lost if the screen is not collecting navigationEventFlow yet.
                navigationEvents.emit(Unit)
            }
        } finally {
            // The finally block resets the flag even if syncLegalMessages throws, so the spinner
            // cannot get stuck on true.
            loadingState.emit(false)
        }
    }

    fun openUrl(url: String) {
        viewModelScope.launchSingleJob { openWebView(url) }
    }

    internal suspend fun openWebView(url: String) {
        try {
            loadingEvents.emit(true)
            navigationDelegate.navigateToWebView(url, app.getString(R.string.document_row_title), false)
        } finally {
            loadingEvents.emit(false)
        }
    }

    internal suspend fun applyResponse(response: LegalCommunicationResponse) {
        // Consent is set as soon as any response arrives, before the user accepts anything.
        legalCommunicationRepository.setLegalConsentGiven(true)
        documentState.emit(response)
        documents = response.consents
        documentUrl = response.documentUrl
    }

    /**
     * Sends the consents of the shown document and closes the dialog. A failed request keeps the
     * dialog open and shows an error.
     */
    suspend fun acceptAgb() {
        loadingEvents.emit(true)
        try {
            val accepted = try {
                legalCommunicationRepository.acceptConsents(documents)
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                // Rethrowing keeps cancellation working instead of turning it into a false result.
                throw e
            } catch (e: Exception) {
                // Any other failure is treated like a refused request.
                false
            }
            if (accepted) {
                navigationDelegate.popBackStack(null, false, null) {}
            } else {
                // The channel has the default capacity, so send suspends until the error is
                // collected; the loading event only turns false after that.
                errorChannel.send(app.getString(R.string.general_error))
            }
        } finally {
            loadingEvents.emit(false)
        }
    }

    /** Closes the dialog without accepting; the document was already marked seen when shown. */
    fun dismissAgb() {
        navigationDelegate.popBackStack(null, false, null) {}
    }

    /** Loads the document again, after an error. */
    suspend fun loadAgbDocument() = loadDocument()

}
