/*
 * Sealed set of actions the data edit presentation layer emits; because the set is closed, a when
 * over Action can cover every case without an else branch.
 */
package de.talrato.android.sofortident.core.pages.dataEdit.presentation

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import java.util.Date

internal sealed interface Action {
    object Close : Action

    data class OpenCalendar(
        val date: Date,
        val requestCode: Int
    ) : Action

    data class NavigateWithError(val error: BasicAppError) : Action
}
