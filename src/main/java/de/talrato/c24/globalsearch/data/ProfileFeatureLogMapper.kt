package de.talrato.c24.globalsearch.data

/**
 * Function object returning a profile feature's safeLog value unchanged.
 */
object ProfileFeatureLogMapper : (GlobalSearchProfileFeature) -> Any? {
    override fun invoke(feature: GlobalSearchProfileFeature) = feature.safeLog
}
