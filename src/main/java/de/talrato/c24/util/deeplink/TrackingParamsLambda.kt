/*
 * Invoked as a function of a string list that it ignores, it trims and lowercases the incoming
 * source and merges it with the source already stored in the handler's Adjust tracking repository.
 * It then saves the full parameter set and sends a subset as custom tracking variables. The load
 * must come before the save, because the chosen source may be taken from the old record.
 */
package de.talrato.c24.util.deeplink

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sendCustomVariables
import de.talrato.c24.base.data.adjust.AdjustTrackingParameters

class TrackingParamsLambda(
    private val handler: DeepLinkHandler,
    private val source: String?,
    private val deviceType: String?,
    private val campaign: String?,
    private val keyword: String?,
    private val lead: String?,
    private val adGroup: String?,
    private val accountPlan: String?,
    private val creative: String?
) : (List<String?>) -> Unit {
    override fun invoke(args: List<String?>) {
        // Save the parameters in the local repository.
        val formattedSource = source
            ?.trim()
            ?.lowercase()
            ?.takeIf{ it.isNotBlank() }
            ?: "default"

        // A missing record or a blank stored source becomes "default", just as a blank new source
        // does.
        val formerTrackingParams = handler.adjustTrackingParameterRepository.load()
        val formerSource = formerTrackingParams?.source
            ?.trim()
            ?.lowercase()
            ?.takeIf{ it.isNotBlank() }
            ?: "default"

        // An active universal app campaign forces "uac". Otherwise a stored insta, go or
        // joint_account source is kept. The new source is used only if it starts with insta or go,
        // or if nothing usable was stored. For example, with "seo" stored, the new source " SEM "
        // becomes "sem" but "seo" is kept.
        val newSource = when {
            handler.universalAppCampaignUseCase.isActive(null) -> "uac"
            // When an existing deeplink already uses the Insta, Go or joint account source, then use that one.
            formerSource.startsWith("insta") ||
                formerSource.startsWith("go") ||
                formerSource.startsWith("joint_account") -> formerSource
            // The current source param starts with insta OR go, or there is no usable former source.
            formattedSource.startsWith("insta") ||
                formattedSource.startsWith("go") ||
                formerSource.contains("default") ||
                formerSource.isBlank() -> formattedSource
            else -> formerSource
        }

        // This overwrites the stored record, so the next deep link compares against newSource.
        handler.adjustTrackingParameterRepository.save(
            AdjustTrackingParameters(
                source = newSource,
                device = deviceType,
                campaign = campaign,
                keyword = keyword,
                extra = lead,
                adGroup = adGroup,
                accountPlan = accountPlan,

                creative = creative,
            )
        )

        // The merged source is sent rather than the raw one, so tracking matches what was saved.
        val sourceTrackingParams = listOf(
            "accountplan_key" to accountPlan,
            "source" to newSource,
            "devicetype" to deviceType,
            "keyword" to keyword,
            "lead" to lead
        )

        handler.tracker.sendCustomVariables(sourceTrackingParams)
    }
}
