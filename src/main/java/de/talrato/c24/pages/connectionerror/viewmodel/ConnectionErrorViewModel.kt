/*
 * Holds the connection-error page's observable state: loading, offline and message LiveData, a
 * retry flag and an optional job, which the action classes beside it read and write. onCreate must
 * run before these are used, since it chooses the message text and reads retryEnabled from the
 * navigation arguments.
 */
package de.talrato.c24.pages.connectionerror.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.pages.connectionerror.ConnectionErrorFragmentArgs
import kotlinx.coroutines.Job

class ConnectionErrorViewModel(
    val contentRepository: ContentRepository,
    val device: ConfigFlags,
    app: Application,
) : BasePageViewModel(app) {

    val loadingState = MutableLiveData<Boolean>()
    val offlineState = MutableLiveData<Boolean>()
    val messageState = MutableLiveData<String>()
    var retryEnabled = false
    var loadingJob: Job? = null

    override var trackingScreen: String = "noConnectionLogin"

    override fun onCreate(bundle: Bundle) {
        // When device.isVisible() returns true the flight-mode variant of the message is shown,
        // otherwise the generic connection error text.
        if (device.isVisible()) messageState.value = app.getString(R.string.connection_error_message_flight_mode)
        else messageState.value = app.getString(R.string.connection_error_message)
        // retryEnabled simply mirrors the onBoardingEntryPoint argument, so it stays false until
        // onCreate runs.
        retryEnabled = ConnectionErrorFragmentArgs.fromBundle(bundle!!).onBoardingEntryPoint
    }
}
