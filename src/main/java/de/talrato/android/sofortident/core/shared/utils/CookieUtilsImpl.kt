/*
 * Persists cookie strings under one local-storage key as a single joined string whose first entry
 * is the current case id. On read, the cookies come back only while that id still matches the
 * current case. A mismatch wipes the stored entry instead.
 */
package de.talrato.android.sofortident.core.shared.utils

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage
import javax.inject.Inject

class CookieUtilsImpl @Inject constructor(
    private val readLocalStorage: ReadLocalStorage,
    private val writeLocalStorage: WriteLocalStorage,
    private val currentCaseRepository: CurrentCaseRepository,
) : CookieUtils {

    override fun setCookies(cookies: Set<String>) {
        val cases = mutableListOf<String>()
        cases.add(currentCaseRepository.getCaseId())
        cases.addAll(cookies)
        // Example: case id c1 with cookies a and b is stored as c1__!__a__!__b.
        val string = cases.joinToString(separator = COOKIES_SEPARATOR)
        writeLocalStorage.storeString(PREF_COOKIES, string)
    }

    override fun getCookies(): Set<String> {
        val caseId = currentCaseRepository.getCaseId()
        // split yields at least one element, so reading position 0 stays in range.
        val data = readLocalStorage.readString(key = PREF_COOKIES, "").split(COOKIES_SEPARATOR)

        // The first entry holds the case id the cookies belong to
        return if (data[POSITION_CASE_ID] == caseId) {
            // drop(1) removes the case id, and toSet collapses duplicate cookies.
            data.drop(1).toSet()
        } else {
            clearCookies()
            emptySet()
        }
    }

    override fun clearCookies() {
        writeLocalStorage.clear(key = PREF_COOKIES)
    }

    private companion object {
        const val PREF_COOKIES = "sofortident_cookies"
        const val COOKIES_SEPARATOR = "__!__"
        const val POSITION_CASE_ID = 0
    }
}
