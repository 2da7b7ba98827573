/*
 * Keeps the phone-input state as LiveData that the fragment observes: prefix options, the selected
 * prefix, and the error and visibility flags. loadPrefixesAndNumbers fills the options from
 * PhoneNumberStore, loads the allowed prefixes from ContentRepository with one fetch when they are
 * empty, and then publishes the options and "+49". selectPrefix checks a chosen prefix against
 * allowedPrefixes, and subclasses implement onPhoneNumberChanged.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.pages.NavigationViewModel

abstract class PhoneNumberInputViewModel(
    app: Application,
    protected val contentRepository: ContentRepository,
    protected val phoneNumberRepository: PhoneNumberStore,
) : NavigationViewModel(app) {
    override var trackingScreen: String = "undefined"

    val loadingState = MutableLiveData<String?>()
    val phoneErrorMessage = MutableLiveData<String?>()

    /**
     * Null until loaded. selectPrefix looks entries up with the '+' removed, so "+49" matches an
     * entry "49".
     */
    var allowedPrefixes: List<String>? = null
    /**
     * A new list on each load, published as prefixOptions.
     */
    private var defaultPrefixes: ArrayList<String> = ArrayList()

    val prefixErrorVisible = MutableLiveData<Boolean>()

    val prefixOptions = MutableLiveData<List<String>>()

    val selectedPrefix = MutableLiveData<String>()

    val prefixVisible = MutableLiveData<Boolean>()

    /**
     * With allowedPrefixes loaded, "+44" becomes selected and the error flag is true unless "44"
     * is listed; that branch assigns .value directly, so it must run on the main thread. Before
     * loading, only "+49" is accepted, and any other prefix is tracked but changes nothing.
     */
    fun selectPrefix(prefix: String) {
        prefix.removePrefix("+").let { prefixWithoutPlus ->
            trackPrefixSelection(prefixWithoutPlus)

            if (allowedPrefixes != null) {
                selectedPrefix.value = prefix
                prefixErrorVisible.value = allowedPrefixes?.contains(prefixWithoutPlus)?.not() ?: true
                return
            } else if (prefix == "+49") {
                selectedPrefix.setValueOnMainThread(prefix)
                prefixErrorVisible.setValueOnMainThread(false)
                return
            }
        }
    }

    /**
     * The fragment passes the selected prefix as viewId together with the raw field text, which
     * may be null.
     */
    abstract fun onPhoneNumberChanged(
        viewId: String,
        phoneNumber: Editable?,
    )

    /**
     * Open so subclasses can send a different event; the prefix arrives without its '+'.
     */
    open fun trackPrefixSelection(prefix: String) {
        tracker.trackMatomoEvent(
            screenName,
            prefix,
            "choosePrimaryPhoneNumber2",
        )
    }

    open val screenName: String = "signUpPhoneNumber2"

    suspend fun loadPrefixesAndNumbers() {
        defaultPrefixes = ArrayList<String>().apply {
            addAll(phoneNumberRepository.getPhoneNumber())
        }

        allowedPrefixes = contentRepository.getAllowedPhonePrefixes()
        // If the list is null or empty, fetchOneClickContent runs once and the list is read again,
        // with no further retry.
        if (allowedPrefixes.isNullOrEmpty()) {
            contentRepository.fetchOneClickContent()
            allowedPrefixes = contentRepository.getAllowedPhonePrefixes()
        }

        prefixOptions.setValueOnMainThread(defaultPrefixes)
        selectedPrefix.setValueOnMainThread("+49")
    }

    /**
     * Only after a successful fetch are the allowed prefixes read again and phoneNumber passed to
     * selectPrefix as the prefix; on failure nothing changes.
     */
    suspend fun loadAllowedPrefixes(phoneNumber: String) {
        val success = contentRepository.fetchOneClickContent()
        if (success) {
            allowedPrefixes = contentRepository.getAllowedPhonePrefixes()
            selectPrefix(phoneNumber)
        }
    }
}
