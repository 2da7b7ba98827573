package de.talrato.c24.base.util

import de.talrato.c24.base.maintenance.enums.FeatureInformation

/**
 * Orders the app config's feature entries alphabetically by feature name for the debug info.
 */
class FeatureListSorter : Comparator<Map.Entry<String, FeatureInformation>> {
    override fun compare(
        first: Map.Entry<String, FeatureInformation>,
        second: Map.Entry<String, FeatureInformation>,
    ): Int = first.key.compareTo(second.key)
}
