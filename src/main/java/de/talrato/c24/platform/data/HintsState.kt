/*
 * Holds mutable display state for hints: archived-button visibility and label, first-load status,
 * the hint list, and badge and card flags.
 */
package de.talrato.c24.platform.data

import de.talrato.c24.base.data.hints.SmartHintsEntity

data class HintsState(
    var isArchivedHintsButtonVisible: Boolean = false,
    var archivedHintsButtonText: String = "",

    var initialHintsLoaded: Boolean = false,

    var hints: List<SmartHintsEntity> = emptyList(),

    var showNewBadge: Boolean = false,
    var showUpdateInformationCard: Boolean = false
)
