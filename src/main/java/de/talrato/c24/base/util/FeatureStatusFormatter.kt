package de.talrato.c24.base.util

import de.talrato.c24.base.maintenance.enums.FeatureInformation

/**
 * Formats a [FeatureInformation] entry as its identifier and status.
 */
object FeatureStatusFormatter : (Map.Entry<String, FeatureInformation>) -> String {
    /**
     * An entry "login" with status ACTIVE gives "login: status ACTIVE".
     */
    override fun invoke(it: Map.Entry<String, FeatureInformation>) =
        "${it.key}: status ${it.value.status}"
}
