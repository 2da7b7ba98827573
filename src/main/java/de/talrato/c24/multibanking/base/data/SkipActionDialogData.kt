/*
 * Pairs a DialogData with a flag marking an update-all process; it is not parcelable.
 */
package de.talrato.c24.multibanking.base.data

import de.talrato.c24.base.data.DialogData

data class SkipActionDialogData(
  val isUpdateAllProcess: Boolean,
  val dialogData: DialogData
)
