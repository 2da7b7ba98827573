/*
 * Holds the success screen's state as three LiveData pairs. The suspend functions write the
 * mutable versions, and the fragment observes the read-only ones. None has an initial value, so
 * observers fire only after the first write. The repository is exposed for the disconnect flow's
 * logout call.
 */
package de.talrato.c24.weblogin.success.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.weblogin.data.WebLoginRepository

/**
 * ViewModel for the [WebLoginSuccessFragment].
 */
class WebLoginSuccessViewModel(app: Application, val repository: WebLoginRepository) : BasePageViewModel(app) {
    /**
     * Matches the category name that both click-tracking events use.
     */
    override var trackingScreen: String = "webLoginSuccess"
    val mutableBusy = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> = mutableBusy

    val mutableEnabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = mutableEnabled

    val mutableDisconnectEvent = MutableLiveData<ConsumableValue<Unit>>()
    val disconnectEvent: LiveData<ConsumableValue<Unit>> = mutableDisconnectEvent

    /**
     * No setup happens here, so all three values stay unset until a button flow writes them.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        // Intentionally left blank
    }
}
