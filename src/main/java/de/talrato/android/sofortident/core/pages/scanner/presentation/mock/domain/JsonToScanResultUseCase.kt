/*
 * Turns a JSON string into a ScanResultCompact by parsing it as an object, merging in a fixed set
 * of extra fields, and decoding the merged object with the injected Json instance. The extra
 * fields supply the same base64 data URI string for both image keys, a data match text, a done
 * flag set to true and two empty strings. No state is kept between calls, so launch can be called
 * any number of times.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation.mock.domain

import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanResultCompact

import javax.inject.Inject

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

class JsonToScanResultUseCase @Inject constructor(
    private val json: Json
) {

    fun launch(jsonValue: String): ScanResultCompact {
        // Throws if the input is not valid JSON or if its top level is not an object.
        val item = json
            .parseToJsonElement(jsonValue)
            .jsonObject
            .toMutableMap()
            .apply {
                // These are added after the parsed keys, so an input key with one of these names
                // is overwritten by the fixed value.
                putAll(addExtraFields())
            }.let { result ->
                buildJsonObject {
                    // Copies the merged mutable map back into an immutable JsonObject, which
                    // decodeFromJsonElement can read.
                    result.forEach { (t, u) ->
                        put(t, u)
                    }
                }
            }

        // Fails with a serialization exception if the merged object does not match
        // ScanResultCompact's fields.
        return json.decodeFromJsonElement<ScanResultCompact>(item)
    }

    private fun addExtraFields(): Map<String, JsonElement> {
        return mapOf(
            EXTRA_FRONT_IMAGE to JsonPrimitive("data:application/octet-stream;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAQBAMAAADt3eJSAAAAMFBMVEUAAABHcEwAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA2KWqSAAAAEHRSTlPoABIoWIyZDTNhx54cgQJsJQgdswAAAGxJREFUCNdjEBQ6zcCwR1GQQVBtpUXzrCRBBqGUJvmPGm6KDGrugqKBgiVJDKcaQQyJNQw7FUEModkMzIIghqABiOF7NfIhKkPEESQFVAwEQMVA7UAA1A40EAiABgKtEBQEWQG01NgYZCnMGQBauiAVh6aM3AAAAABJRU5ErkJggg=="),
            EXTRA_BACK_IMAGE to JsonPrimitive("data:application/octet-stream;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAQBAMAAADt3eJSAAAAMFBMVEUAAABHcEwAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA2KWqSAAAAEHRSTlPoABIoWIyZDTNhx54cgQJsJQgdswAAAGxJREFUCNdjEBQ6zcCwR1GQQVBtpUXzrCRBBqGUJvmPGm6KDGrugqKBgiVJDKcaQQyJNQw7FUEModkMzIIghqABiOF7NfIhKkPEESQFVAwEQMVA7UAA1A40EAiABgKtEBQEWQG01NgYZCnMGQBauiAVh6aM3AAAAABJRU5ErkJggg=="),
            EXTRA_DATA_MATCH to JsonPrimitive("Match"),
            EXTRA_SIDE_SCAN_DONE to JsonPrimitive(true),
            EXTRA_ADDITIONAL_INFORMATION to JsonPrimitive(""),
            EXTRA_ADDRESS to JsonPrimitive("")
        )
    }

    companion object {
        private const val EXTRA_FRONT_IMAGE = "fullDocumentFrontImage"
        private const val EXTRA_BACK_IMAGE = "fullDocumentBackImage"
        private const val EXTRA_DATA_MATCH = "dataMatch"
        private const val EXTRA_SIDE_SCAN_DONE = "scanningFirstSideDone"
        private const val EXTRA_ADDITIONAL_INFORMATION = "additionalNameInformation"
        private const val EXTRA_ADDRESS = "address"
    }
}
