/*
 * Drives a help-center chat page shown in a web view. On creation it requests a session, stores
 * the returned auth token as a cookie for the session URL, and then emits that URL for the page to
 * load. Loading, failure and readiness live in state flows, which uiState merges into one flag.
 * One-shot events such as the URL, the file picker, the finish dialog, dismiss and navigation go
 * out through shared flows. A null response from either session call turns loading off and failure
 * on, and setting sessionLoadPending makes the next onResumed request a fresh session.
 */
package de.talrato.c24.helpcenter.page.chatty.viewmodel

import android.app.Application
import android.os.Bundle
import android.webkit.CookieManager
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.helpcenter.data.network.PostCreateChattySessionResponse
import de.talrato.c24.helpcenter.usecase.ChattyMessagesUseCase
import de.talrato.c24.helpcenter.usecase.ChattySessionUseCase
import de.talrato.c24.helpcenter.usecase.ChattyStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ChattySessionViewModel(
    application: Application,
    private val getOrCreateChattySessionUseCase: ChattySessionUseCase,
    private val createChattySessionUseCase: ChattyStatusUseCase,
    internal val finishSessionUseCase: ChattyMessagesUseCase,
    val navigationDelegate: AppNavigator,
    internal val deepLinkHandler: DeepLinkHandler,
    val textProvider: PluralStringResources,
    internal val intentUtil: FileShareHelper,
) : BasePageViewModel(application) {
    // When set, a new session is created the next time the page is resumed
    var sessionLoadPending = false

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _hasError = MutableStateFlow(false)
    val hasError: StateFlow<Boolean> = _hasError.asStateFlow()

    private val _sessionFailed = MutableStateFlow(false)
    val sessionFailed: StateFlow<Boolean> = _sessionFailed.asStateFlow()

    /**
     * With no replay or buffer, a URL emitted while nothing collects is dropped, and
     * distinctUntilChanged keeps each collector from getting the same URL twice in a row.
     */
    private val _sessionUrls = MutableSharedFlow<String>()
    val sessionUrls: Flow<String> = _sessionUrls.asSharedFlow().distinctUntilChanged().filterNotNull()

    internal val retryCount = MutableStateFlow(0)
    val retryCountState: StateFlow<Int> = retryCount.asStateFlow()

    private val _sessionReady = MutableStateFlow(false)
    val sessionReady: StateFlow<Boolean> = _sessionReady.asStateFlow()

    internal val responseFlow = MutableStateFlow<PostCreateChattySessionResponse?>(null)
    /**
     * Skips the initial null, so collectors see only real responses.
     */
    val sessionResponse: Flow<PostCreateChattySessionResponse> = responseFlow.asStateFlow().filterNotNull()

    private val _showFileSource = MutableSharedFlow<Unit>()
    val showFileSource: SharedFlow<Unit> = _showFileSource.asSharedFlow()

    private val _showFinishDialog = MutableSharedFlow<Unit>()
    val showFinishDialog: SharedFlow<Unit> = _showFinishDialog.asSharedFlow()

    // Writable forms of the state flows above, for the page's callbacks and actions.
    internal val loadingState: MutableStateFlow<Boolean> get() = _isLoading
    internal val sessionFailedState: MutableStateFlow<Boolean> get() = _sessionFailed
    internal val sessionReadyState: MutableStateFlow<Boolean> get() = _sessionReady
    internal val errorState: MutableStateFlow<Boolean> get() = _hasError

    /** Web load progress, 0 to 100, written by the chrome client. */
    internal val progress: MutableStateFlow<Int> get() = retryCount

    /** Agent name and connection as last reported by the page. */
    internal val responseState = MutableStateFlow<AgentState?>(null)

    internal val dismissChannel = MutableSharedFlow<DialogData>()
    val dismissEvents: SharedFlow<DialogData> = dismissChannel.asSharedFlow()

    internal val navigationChannel = MutableSharedFlow<DialogData>()
    val navigationEvents: SharedFlow<DialogData> = navigationChannel.asSharedFlow()

    /**
     * This is true whenever the chat should stay hidden: loading false, failed false and ready
     * true gives false, while any loading, any failure or not yet ready gives true. It reads false
     * until the first combined value, and upstream collection stops when nobody subscribes.
     */
    val uiState = combine(
        isLoading,
        sessionFailed,
        sessionReady,
    ) { isLoading, isSessionFailed, isSessionReady ->
        isLoading || isSessionFailed || !isSessionReady
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch { loadSession() }
    }

    internal suspend fun loadSession() {
        // Clears an earlier failure and shows loading before the request, so a retry starts from a
        // clean state.
        _sessionFailed.value = false
        _isLoading.value = true
        getOrCreateChattySessionUseCase.createChattySession()?.let { response ->
            storeCookieAndEmit(response)
        } ?: run {
            _isLoading.value = false
            // A null response means there is no session, so loading ends and the failure flag lets
            // the page show its error.
            _sessionFailed.value = true
        }
    }

    internal suspend fun createSession() {
        _sessionFailed.value = false
        _isLoading.value = true
        // Unlike loadSession, this asks the repository of createChattySessionUseCase directly for
        // a new session, and the result is handled in the same way.
        createChattySessionUseCase.chattyRepository.createSession()?.let { response ->
            storeCookieAndEmit(response)
        } ?: run {
            _isLoading.value = false
            _sessionFailed.value = true
        }
    }

    private suspend fun storeCookieAndEmit(response: PostCreateChattySessionResponse) {
        // The cookie is set and flushed before the URL is emitted, so the web view's first request
        // to the session URL already carries the auth token.
        CookieManager.getInstance().apply {
            setCookie(
                response.webViewUrl,
                "authToken=${response.authToken}; Domain=${response.cookieDomain}; Path=/; HttpOnly; Secure; SameSite=strict"
            )
            flush()
        }
        _isLoading.value = false
        _sessionReady.value = true
        // Emitted last, after the state flags; it suspends only while active collectors take it.
        _sessionUrls.emit(response.webViewUrl)
    }

    override fun onResumed() {
        super.onResumed()
        if (sessionLoadPending) {
            // The flag is cleared before launching, so later resumes start no further session
            // unless the flag is set again.
            sessionLoadPending = false
            viewModelScope.launch { createSession() }
        }
    }

}
