package de.talrato.c24.multibanking.base.data.userBankConnection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wrapper for the [bankConnectionDetails] list together with the [autoUpdate] flag.
 */
@Parcelize
data class BankConnections(
    val autoUpdate: Boolean?,
    val bankConnectionDetails: List<BankConnectionDetail>,
) : Parcelable
