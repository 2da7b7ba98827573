package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * Branch of a self-employed user. [code] (also [id]) is the branch id the server uses;
 * [labelResId] (also [labelRes] and [res]) its name.
 */
enum class AccountSelfEmployment(val code: Int, @StringRes val labelResId: Int) : Parcelable {
    Construction(1, R.string.self_employment_branch_construction),
    Manufacturing(2, R.string.self_employment_branch_manufacturing),
    Mining(3, R.string.self_employment_branch_mining),
    Repair(4, R.string.self_employment_branch_repair),
    Other(5, R.string.self_employment_branch_other);

    val id: Int
        get() = code

    @get:StringRes
    val labelRes: Int
        get() = labelResId

    @get:StringRes
    val res: Int
        get() = labelResId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSelfEmployment> = AccountSelfEmploymentCreator()

        /**
         * The branch with [code], or null; see [AccountSelfEmploymentLookup].
         */
        @JvmStatic
        fun findByCode(code: Int): AccountSelfEmployment? = AccountSelfEmploymentLookup.findByCode(code)
    }
}
