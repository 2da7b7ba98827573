package de.talrato.c24.globalsearch.data

/**
 * Function object returning a more-tab feature's safeLog value unchanged.
 */
object MoreTabFeatureLogMapper : (GlobalSearchMoreTabFeature) -> Any? {
    override fun invoke(feature: GlobalSearchMoreTabFeature) = feature.safeLog
}
