/*
 * Parcelable record of a shared account owner's first and last name.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedAccountOwner(
        val firstName: String,
        val lastName: String,
) : Parcelable
