/*
 * Holds the state of the detail sheet for a single log entry. onCreate subscribes to the
 * repository's entries and hands each emission to SelectLogEntryCollector. The collector finds the
 * entry with the sheet's logId and writes the bodies, flags, tabText and accentColor back into
 * this object. selectTab then switches tabText between the prepared request and response text.
 */
package de.talrato.c24.pages.tracking.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.pages.tracking.ExpandedLogBottomSheetArgs
import de.talrato.c24.pages.tracking.LogEntry
import de.talrato.c24.pages.tracking.NetworkData
import de.talrato.c24.pages.tracking.repository.TrackingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class LogDetailViewModel(
    app: Application,
    private val logCatRepo: TrackingRepository,
    internal val buildProvider: ProductInfo
) : BasePageViewModel(app) {

    var selectedLog: LogEntry? = null
    /**
     * Starts as a default LogEntry, so observers have a value before the matching entry arrives.
     */
    val selectedLogState = MutableStateFlow(LogEntry())
    val tabText = MutableStateFlow("")
    var requestBody = ""
    var responseBody = ""
    var requestEmpty = false
    var responseEmpty = false
    var showRequest = true
    var accentColor = R.color.fontPrimary

    fun selectTab(tab: String) {
        // Both sides are lowercased with Locale.ROOT, so the match ignores case. A tab that
        // matches neither label leaves tabText unchanged.
        when (tab.lowercase(Locale.ROOT)) {
            LogDetailTab.REQUEST.label.lowercase(Locale.ROOT) -> {
                tabText.value = requestBody
            }

            LogDetailTab.RESPONSE.label.lowercase(Locale.ROOT) -> {
                tabText.value = responseBody
            }
        }
    }

    override fun onCreate(argumentsBundle: Bundle) {
        val args = ExpandedLogBottomSheetArgs.fromBundle(argumentsBundle)
        // The entries LiveData is turned into a flow collected in viewModelScope, so the collector
        // reruns on every repository update until the view model is cleared.
        logCatRepo.getEntries().asFlow().onEach(SelectLogEntryCollector(this, args)).launchIn(viewModelScope)
    }

    fun formatBody(body: NetworkData): String {
        // Returns the raw body unless formatToJson is set and the body parses as a JSON object or,
        // failing that, as an array. Parse errors are swallowed. A parsed body is pretty-printed
        // with a two-space indent, and then every backslash is removed from the text.
        var result = body.body
        // try formatting text to json format on successful parsing of the body string
        if (body.formatToJson) {
            try {
                val json = JSONObject(body.body).toString(2).replace("\\", "")
                result = json
            } catch (e: Throwable) {
                try {
                    val json = JSONArray(body.body).toString(2).replace("\\", "")
                    result = json
                } catch (e: Throwable) {
                }
            }
        }

        return result
    }
}
