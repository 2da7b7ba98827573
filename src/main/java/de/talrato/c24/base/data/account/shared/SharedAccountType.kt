package de.talrato.c24.base.data.account.shared

import android.content.Context
import de.c24.bankapp.R

/**
 * Kind of account that is shared with other users: the giro account or a pocket. The companion
 * gives the name shown for it.
 */
enum class SharedAccountType {
    Account,
    Pocket;

    companion object {
        /**
         * The name of [type] shown in texts about the shared account; an unknown type counts as an
         * account.
         */
        @JvmStatic
        fun getLocalizedName(type: SharedAccountType?, context: Context): String =
            context.getString(
                if (type == Pocket) R.string.shared_account_type_pocket else R.string.shared_account_type_account,
            )

        @JvmStatic
        fun displayName(type: SharedAccountType?, context: Context): String = getLocalizedName(type, context)

        @JvmStatic
        fun fromType(type: SharedAccountType?, context: Context): String = getLocalizedName(type, context)
    }
}
