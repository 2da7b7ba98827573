/*
 * Models the app's failure cases as one sealed hierarchy, so a when over BasicAppError can cover
 * every case without an else branch. Only AppApiError is Parcelable; it carries a server-described
 * title, description, icon and actions. The other cases carry just a session redirect, a domain
 * code, a throwable or nothing.
 */
package de.talrato.android.sofortident.core.shared.data

import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.genericError.api.model.ErrorActionNetworkModel
import de.talrato.android.sofortident.core.shared.domain.model.Icon
import kotlinx.parcelize.Parcelize

sealed class BasicAppError {

    data class InvalidSessionError(
        val redirectUrl: String? = null
    ) : BasicAppError()

    /**
     * errorCode is required, while errorMessage defaults to null, so handlers must cope with a
     * code that has no text.
     */
    data class AppDomainError(val errorCode: Int, val errorMessage: String? = null) : BasicAppError()

    @Parcelize
    data class AppApiError(
        val title: String,
        val description: String,
        val iconName: Icon?,
        val primaryAction: ErrorActionNetworkModel,
        val secondaryAction: ErrorActionNetworkModel?,
        val code: Int
    ) : BasicAppError(), Parcelable {
        companion object {
            /**
             * The error behind the maintenance page (code 403, see
             * GenericErrorViewModel.MAINTENANCE_ERROR_CODE), as the previews show it.
             */
            val GeneralMaintenanceMode = AppApiError(
                title = "Wartungsarbeiten",
                description = "Wir führen gerade Wartungsarbeiten durch. Bitte versuche es später noch einmal.",
                iconName = null,
                primaryAction = ErrorActionNetworkModel(title = "Abbrechen", type = "CANCEL"),
                secondaryAction = null,
                code = 403,
            )
        }
    }

    /**
     * throwable may be null, so handlers cannot assume a cause is present.
     */
    data class AppNetworkError(val throwable: Throwable?) : BasicAppError()

    /**
     * A singleton with no payload, for failures that none of the other cases describe.
     */
    data object AppUnknownError : BasicAppError()
}
