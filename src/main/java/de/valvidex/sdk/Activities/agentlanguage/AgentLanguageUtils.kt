/*
 * Turns a language code into a display name, trying a localized string resource first.
 */
package de.valvidex.sdk.Activities.agentlanguage

import android.content.Context
import de.valvidex.sdk.R
import de.valvidex.sdk.util.Util_Strings
import java.util.Locale

class AgentLanguageUtils {
    companion object {
        fun getDisplayLanguage(
            context: Context,
            code: String
        ): String {
            // For example, "de" looks up the key "js.languages.DE".
            val key = "js.languages.${code.uppercase()}"
            val result = Util_Strings.getStringWithDefault(
                context,
                key,
                R.string.blank
            )

            // An empty result means no string exists for the key. The name then comes from
            // java.util.Locale in the device's default locale, e.g. "German" for "de" on an
            // English device.
            return if (result.isEmpty()) {
                Locale(code).displayName
            } else {
                result
            }
        }
    }
}
