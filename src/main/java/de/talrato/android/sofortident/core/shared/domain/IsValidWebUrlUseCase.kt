/*
 * Checks the whole string against Android's WEB_URL pattern, so a URL with extra text around it
 * does not match.
 */
package de.talrato.android.sofortident.core.shared.domain

import android.util.Patterns
import javax.inject.Inject

class IsValidWebUrlUseCase @Inject constructor() {
    fun launch(url: String): Boolean =
        Patterns.WEB_URL.matcher(url).matches()
}
