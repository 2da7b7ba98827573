/*
 * Koin definition that reads the website URL from the PreferenceStore under the WEBSITE_URL key,
 * falling back to a fixed default.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebsiteUrlProvider: (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, params: ParametersHolder): String {
        // The same default serves as getString's fallback and, through the elvis operator, covers
        // a null result.
        return (scope.get<PreferenceStore>().getString("WEBSITE_URL", "https://www.website.example") ?: "https://www.website.example")
    }
}
