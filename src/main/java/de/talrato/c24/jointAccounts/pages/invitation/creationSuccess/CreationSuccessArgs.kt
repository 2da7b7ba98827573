/*
 * Navigation arguments for the creation success screen, holding one account number. fromBundle
 * throws IllegalArgumentException with message "accountNumber" when that key is missing or null.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreationSuccessArgs(
    val accountNumber: String,
) : NavArgs {

    override fun toString(): String =
        "JointAccountCreationSuccessFragmentArgs(accountNumber=$accountNumber)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreationSuccessArgs {
            return CreationSuccessArgs(
                requireNotNull(bundle.getString("accountNumber")) {
                    "accountNumber"
                },
            )
        }
    }
}
