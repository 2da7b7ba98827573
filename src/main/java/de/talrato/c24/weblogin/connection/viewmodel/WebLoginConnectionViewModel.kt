/*
 * Holds the state of the web login connection screen: a loading flag and a one-shot disconnected
 * event. Each is exposed read-only, while its mutable source stays internal so DisconnectCoroutine
 * can set it. onDisconnectClick starts that coroutine.
 */
package de.talrato.c24.weblogin.connection.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.weblogin.data.WebLoginRepository

/**
 * View model for the web login connection screen.
 */
class WebLoginConnectionViewModel(
    app: Application,
    internal val webLoginRepository: WebLoginRepository
) : BasePageViewModel(app) {

    override var trackingScreen: String = "webLoginConnection"

    internal val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    internal val mutableEvent = MutableLiveData<ConsumableValue<Unit>>()
    val event: LiveData<ConsumableValue<Unit>> = mutableEvent

    override fun onCreate(extras: Bundle) { }

    fun onDisconnectClick(navigationDelegate: AppNavigator) {
        // Running in viewModelScope means the disconnect is cancelled if the view model is
        // cleared.
        viewModelScope.launchSingleJob {
            DisconnectCoroutine(
                this@WebLoginConnectionViewModel,
                navigationDelegate
            ).invoke()
        }
    }
}
