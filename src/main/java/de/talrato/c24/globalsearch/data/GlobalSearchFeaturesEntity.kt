/*
 * Record pairing optional more-tab and profile feature lists with an update time; id defaults to
 * 1.
 */
package de.talrato.c24.globalsearch.data

import java.util.Date

data class GlobalSearchFeaturesEntity(
    @JvmField
    val id: Int = 1,
    @JvmField
    val more: List<GlobalSearchMoreTabFeature>?,
    @JvmField
    val profile: List<GlobalSearchProfileFeature>?,
    @JvmField
    val updatedAt: Date,
)
