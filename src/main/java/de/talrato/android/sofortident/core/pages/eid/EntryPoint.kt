/*
 * Two entry values, made Parcelable so one can be passed through a Bundle or Intent.
 */
package de.talrato.android.sofortident.core.pages.eid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EntryPoint : Parcelable {
    EidEntry,
    EidPermissions
}
