package de.talrato.android.sofortident.sdk.contract

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * [SofortIdentResult] is the output of the [SofortIdentContract].
 *
 * It is provided as activity result for the flow.
 */
@Parcelize
sealed interface SofortIdentResult : Parcelable {

    /**
     * [Cancel] means the flow was cancelled.
     */
    @Parcelize
    object Cancel : SofortIdentResult

    /**
     * [Failed] means the flow failed without more specific reasons.
     */
    @Parcelize
    object Failed : SofortIdentResult

    /**
     * [Redirected] means the flow ended with a redirect to [url].
     */
    @Parcelize
    data class Redirected(val url: String) : SofortIdentResult

    /**
     * [Success] means the flow finished successfully.
     */
    @Parcelize
    object Success : SofortIdentResult
}
