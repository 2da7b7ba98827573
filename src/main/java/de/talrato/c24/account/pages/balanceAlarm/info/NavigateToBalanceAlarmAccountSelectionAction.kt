/*
 * Describes the navigation action to the balance alarm account selection screen by pairing a fixed
 * action id with the optional entry point, which is packed into a Bundle.
 */
package de.talrato.c24.account.pages.balanceAlarm.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import java.io.Serializable

class NavigateToBalanceAlarmAccountSelectionAction(
    val entryPoint: BalanceAlarmEntryPoint? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToBalanceAlarmAccountSelectionFragment

    /**
     * Builds a new Bundle on every access. A null entry point is still stored under its key. If
     * the type is neither Parcelable nor Serializable, the key is left out and no exception is
     * thrown, unlike fromBundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(
                    BalanceAlarmEntryPoint::class.java,
                )
            ) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(
                    BalanceAlarmEntryPoint::class.java,
                )
            ) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable?)
            }
            return result
        }

    /**
     * Equality requires the exact same class and an equal entry point. hashCode agrees with this
     * and maps a null entry point to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NavigateToBalanceAlarmAccountSelectionAction

        return entryPoint == other.entryPoint
    }

    override fun hashCode(): Int {
        return entryPoint?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionNavigateToBalanceAlarmAccountSelectionFragment(" +
            "entryPoint=$entryPoint" +
            ")"
    }
}
