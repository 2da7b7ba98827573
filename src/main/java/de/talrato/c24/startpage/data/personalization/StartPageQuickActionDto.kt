/*
 * Holds the quick action list under the quick_actions JSON key and turns it into a cache entity
 * with the default id 1.
 */
package de.talrato.c24.startpage.data.personalization

import com.google.gson.annotations.SerializedName
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

data class StartPageQuickActionDto(
    @SerializedName("quick_actions")
    val quickActions: List<QuickActionType> = emptyList()
) {
    fun toEntity(): StartPageQuickActionEntity = StartPageQuickActionEntity(quickActions = quickActions)
}
