package de.talrato.c24.base.util

import de.talrato.c24.base.maintenance.enums.FeatureInformation

/**
 * One line of the debug info's feature list: the feature name and its status.
 */
object FeatureListSeparator : (Map.Entry<String, FeatureInformation>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, FeatureInformation>): CharSequence =
        "${entry.key}: ${entry.value.status}"
}
