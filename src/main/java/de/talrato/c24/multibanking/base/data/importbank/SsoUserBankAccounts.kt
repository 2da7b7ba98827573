package de.talrato.c24.multibanking.base.data.importbank

import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Sso user bank accounts.
 */
@Parcelize
data class SsoUserBankAccounts(val c24UserBankAccounts: MutableList<C24UserBankAccount>?) : Parcelable, SafeLoggable {

    /**
     * A safe log representation of this data
     */
    override fun getSafeLog(): String =
        "SsoUserBankAccounts(c24UserBankAccounts=${c24UserBankAccounts?.joinToString { userBank -> userBank.safeLog }})"
}
