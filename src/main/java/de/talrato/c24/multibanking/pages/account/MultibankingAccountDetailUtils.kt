/*
 * Chooses the consent info texts for an account detail page from a connection's multibanking
 * process state and the includeInfo flag. One function checks the cases in order and resolves the
 * string resources through the given text provider. When no case matches, it returns an empty
 * MultiBankingInfoText.
 */
package de.talrato.c24.multibanking.pages.account

import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.pages.account.external.viewmodel.MultiBankingInfoText

object MultibankingAccountDetailUtils {

    internal fun getMultiBankingInfoTexts(
        multiBankingState: BankConnectionMultiBankingState,
        includeInfo: Boolean = true,
        textProvider: PluralStringResources
    ): MultiBankingInfoText {
        // The first two branches need a process that is valid and from this connection, with
        // includeInfo true; the third needs includeInfo false. So state NONE with the default
        // includeInfo = true falls through to the empty result.
        return if (multiBankingState.processState == MultiBankingProcessState.STARTED
            && multiBankingState.isProcessValidAndFromThisConnection
            && includeInfo
        ) {
            MultiBankingInfoText(
                titleText = textProvider.getString(R.string.account_consent_info_title),
                detailText = textProvider.getString(R.string.account_consent_started_info)
            )
        } else if (multiBankingState.processState == MultiBankingProcessState.UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE
            && multiBankingState.isProcessValidAndFromThisConnection
            && includeInfo
        ) {
            // This case has no title, only a detail text and a link text.
            MultiBankingInfoText(
                detailText = textProvider.getString(R.string.account_consent_interactive_sequence_available_info),
                linkText = textProvider.getString(R.string.account_consent_interactive_sequence_available_info_link)
            )
        } else if (multiBankingState.processState == MultiBankingProcessState.NONE
            && !includeInfo
        ) {
            // The maintenance text does not check whether the process is valid or comes from this
            // connection.
            MultiBankingInfoText(
                detailText = textProvider.getString(R.string.account_consent_maintenance_info)
            )
        } else {
            MultiBankingInfoText()
        }
    }

}
