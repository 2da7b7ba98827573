/*
 * Holds the parcelable state of a multi-step process as six flags plus an optional indicator and
 * process type; every field has a default of false or null, so an empty constructor describes a
 * process that is not running.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.data.multibanking.InteractiveSequenceType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiStepState(
    val processRunning: Boolean = false,
    val processEndStepsTriggered: Boolean = false,
    val reloadHomeOnProcessFinished: Boolean = false,
    val indicator: MultiStepIndicator? = null,
    val processType: InteractiveSequenceType? = null,
    val isImportSuccess: Boolean = false,
    val allAccountImported: Boolean = false,
    val noAccountKnown: Boolean = false
) : Parcelable, SafeLoggable {
    /**
     * Names every constructor field by hand, so a newly added field stays out of the log until it
     * is added here.
     */
    override fun getSafeLog(): String =
        "MultiStepState(processRunning=$processRunning, " +
            "processEndStepsTriggered=$processEndStepsTriggered, " +
            "reloadHomeOnProcessFinished=$reloadHomeOnProcessFinished, indicator=$indicator, " +
            "processType=$processType, isImportSuccess=$isImportSuccess, " +
            "allAccountImported=$allAccountImported, noAccountKnown=$noAccountKnown)"
}
