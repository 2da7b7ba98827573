/*
 * Defines a sealed, parcelable set of outcomes, so a result can be put into a Bundle and each case
 * handled exhaustively in a when expression.
 */
package de.talrato.android.sofortident.core.shared.utils.fintec.data

import android.os.Parcelable
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortFinTechStep
import kotlinx.parcelize.Parcelize

/** Describes success and failure conditions of the FinTech flow */
@Parcelize
sealed class SofortIdentFinTechResultStatus : Parcelable {

    data object Back : SofortIdentFinTechResultStatus()

    data object Abort : SofortIdentFinTechResultStatus()

    /**
     * With its defaults, Error() alone means isRecoverable is true and code is null.
     */
    class Error(
        val isRecoverable: Boolean = true,
        val code: String? = null
    ) : SofortIdentFinTechResultStatus()

    /**
     * There is no internet.
     */
    data object OnNetworkError : SofortIdentFinTechResultStatus()

    class NewStep(val nextStep: SofortFinTechStep) : SofortIdentFinTechResultStatus()

    class Success(val credentials: String?) : SofortIdentFinTechResultStatus()
}
