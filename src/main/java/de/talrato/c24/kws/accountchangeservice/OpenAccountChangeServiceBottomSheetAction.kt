/*
 * Describes the navigation to the account change service bottom sheet as NavDirections, with an
 * optional processId passed under the "processId" key.
 */
package de.talrato.c24.kws.accountchangeservice

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class OpenAccountChangeServiceBottomSheetAction(
    val processId: String? = null,
) : NavDirections {

    /**
     * The navigation destination or action ID the navigator resolves.
     */
    @IdRes
    override val actionId: Int = R.id.openAccountChangeServiceBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each access, and a null processId is stored as a null
            // string.
            val result = Bundle()
            result.putString("processId", this.processId)
            return result
        }

    override fun hashCode(): Int {
        // A null processId hashes to 0.
        return this.processId.hashCode()
    }

    override fun toString(): String = "OpenAccountChangeServiceBottomSheet(processId=${this.processId})"

    /**
     * Two actions are equal exactly when their processId values match, null included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenAccountChangeServiceBottomSheetAction) return false
        if (this.processId != other.processId) return false
        return true
    }
}
