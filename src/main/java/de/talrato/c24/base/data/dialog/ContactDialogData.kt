/*
 * Carries a contact dialog's entry point, an optional subtitle and a showSentryId flag that
 * defaults to true; it is parcelable, so it can travel inside a Bundle.
 */
package de.talrato.c24.base.data.dialog

import android.os.Parcelable
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDialogData(
    val contactDialogEntryPoint: ContactDialogEntryPoint,
    val subtitleText: String? = null,
    val showSentryId: Boolean = true,
) : Parcelable
