package de.talrato.c24.base.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

// Clears the stored session state and resets the analysis selection after a logout.
class LogoutCoroutine(
    private val session: LogoutHandler
) {
    operator fun invoke() {
        session.logInfo("User got logged out")

        session.tokenHolder.clear()

        // Resets to the default type so the previous user's selection does not remain.
        session
            .analysisSettings
            .selectedType = session.analysisSettings.defaultType
    }
}
