/*
 * Holds one process row for the list: display texts, an optional status and logo URL, and a
 * mutable corner type that starts as none.
 */
package de.talrato.c24.kws.c24kwslist.adapter

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus

data class AccountChangeC24KWSProcessData(
    val id: String,
    val title: String?,
    val subtitle: String,
    val status: AccountChangeC24KWSProcessStatus?,
    val bankLogoUrl: String? = null,
) : CornerTypeDelegate {
    override var cornerType: CornerType = CornerType.None

    override fun isItemTheSame(other: Any): Boolean = false
}
