/*
 * Holds a budget's editable fields in a parcelable data class. The fields are vars so they can
 * change in place, and reset restores the constructor defaults.
 */
package de.talrato.c24.insights.data.budgets

import android.os.Parcelable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetData(
    val id: String = "",
    var name: String? = null,
    var iconCode: String = FontAwesomeIcon.UTENSILS.code,
    var mainCategoryIds: List<String> = emptyList(),
    var subCategoryIds: List<String> = emptyList(),
    var limit: String? = null,
    var externalAccountIds: List<String> = emptyList(),
    var internalAccountIds: List<String> = emptyList(),
) : Parcelable {
    // Restores every editable field to its default; the id is kept.
    fun reset() {
        // Each value set here must match the constructor default for the same field, or a reset
        // form would differ from a freshly built one.
        this.name = null
        this.iconCode = FontAwesomeIcon.UTENSILS.code
        this.mainCategoryIds = emptyList()
        this.subCategoryIds = emptyList()
        this.limit = null
        this.externalAccountIds = emptyList()
        this.internalAccountIds = emptyList()
    }
}
