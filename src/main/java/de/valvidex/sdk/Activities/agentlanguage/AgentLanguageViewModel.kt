package de.valvidex.sdk.Activities.agentlanguage

import androidx.lifecycle.ViewModel

/**
 * View model of the screen where the user picks the language of the video agent.
 */
class AgentLanguageViewModel : ViewModel() {

    /**
     * One selectable language: [code] is the language code sent to the server (e.g. "de"), [name]
     * the text shown in the list (see AgentLanguageUtils.getDisplayLanguage).
     */
    data class Language(
        val code: String,
        val name: String,
    )
}
