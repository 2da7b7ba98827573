/*
 * Builds the Bundle for the balance alarm navigation action from an optional account number and an
 * optional entry point, both null by default.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import java.io.Serializable

/**
 * Creates a new instance of ActionNavigateToBalanceAlarm.
 * @property accountNumber - The account number.
 * @property entryPoint - The entry point for balance alarm navigation.
 */
data class ActionNavigateToBalanceAlarm(
    public val accountNumber: String? = null,
    public val entryPoint: BalanceAlarmEntryPoint? = null,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToBalanceAlarm

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            // The branch is picked from the declared class and not from the value, so a null
            // entryPoint is still written as a null Parcelable or Serializable; if the class is
            // neither, no entryPoint key is written and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(BalanceAlarmEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BalanceAlarmEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable?)
            }
            return result
        }
}
