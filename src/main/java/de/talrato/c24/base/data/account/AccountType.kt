package de.talrato.c24.base.data.account

import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * Kind of account shown in the app: the giro account (also as savings account), the joint giro
 * account, pockets (with and without interest, and joint pockets), the investment account,
 * securities, multibanking (external) accounts and others.
 */
enum class AccountType {
    Pocket,
    JointPocket,
    PocketInterest,
    C24Giro,
    C24JoinedGiro,
    Check24Investment,
    Security,
    MultiBanking,
    Other;

    /** The title of the section that lists accounts of this type. */
    @get:StringRes
    val labelResId: Int
        get() = when (this) {
            C24Giro -> R.string.giro_account
            C24JoinedGiro -> R.string.c24_joint_account
            Pocket -> R.string.account_type_pocket
            PocketInterest -> R.string.account_type_pocket_interest
            JointPocket -> R.string.joint_pocket
            Check24Investment -> R.string.account_type_investment
            Security -> R.string.account_type_security
            MultiBanking -> R.string.account_type_multibanking
            Other -> R.string.account_type_other
        }

    /** The same section title, under the name some callers use. */
    @get:StringRes
    val typeName: Int
        get() = labelResId
}
