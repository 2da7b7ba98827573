package de.talrato.c24.globalsearch.data

import java.util.Date

/**
 * Stored feature lists with their update time. Either list may be null.
 */
data class GlobalSearchFeaturesEntity(
    val id: Int = 1,
    val more: List<GlobalSearchMoreTabFeature>?,
    val profile: List<GlobalSearchProfileFeature>?,
    val updatedAt: Date,
)
