/*
 * Calls enable with false on the injected KeyStorageProvider when the page is created, waits 3000
 * ms, then emits Unit on closingFinished to mark the closing step as finished.
 */
package de.talrato.c24.account.pages.closure.closing.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.security.encryption.KeyStorageProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClosingViewModel(
    app: Application,
    private val keyInvalidatedHandler: KeyStorageProvider
) : BasePageViewModel(app) {

    val closingFinished: MutableLiveData<Unit> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle) {
        // Because this runs in viewModelScope, it is cancelled if the ViewModel is cleared, and
        // then no finish signal is sent.
        viewModelScope.launch {
            keyInvalidatedHandler.enable(app.applicationContext, false)

            delay(3000)
            closingFinished.value = Unit
        }
    }
}
