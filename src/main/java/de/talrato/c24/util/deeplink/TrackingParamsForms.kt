package de.talrato.c24.util.deeplink

import com.adjust.sdk.AdjustAttribution
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.adjust.AdjustTrackingParameters
import de.talrato.c24.util.adjust.AdjustUacChecker
import org.koin.core.component.get

/** The stored tracking parameters, or null when none were saved yet. */
internal fun AdjustTrackingStore.load(): AdjustTrackingParameters? = getTrackingParameters()

/** Replaces the stored tracking parameters. */
internal fun AdjustTrackingStore.save(parameters: AdjustTrackingParameters) = setTrackingParameters(parameters)

/** The app's UAC check, as Koin provides it (AppModule: factoryOf(::AdjustUacChecker)). */
internal val DeepLinkHandler.universalAppCampaignUseCase: AdjustUacChecker
    get() = get()

/** Whether the install counts as a UAC one; without an attribution only the stored adid is checked. */
internal fun AdjustUacChecker.isActive(attribution: AdjustAttribution?): Boolean = isUacTracked(attribution)

/**
 * The parameters under TrackingParamsLambda's names, slot by slot as AdjustTrackingStore.saveTrackingParameters
 * fills them: the campaign is the card slot, extra the lead, the ad group the match type, the account plan the
 * model and the creative the cid.
 */
internal fun AdjustTrackingParameters(
    source: String?,
    device: String?,
    campaign: String?,
    keyword: String?,
    extra: String?,
    adGroup: String?,
    accountPlan: String?,
    creative: String?,
): AdjustTrackingParameters = AdjustTrackingParameters(
    source = source,
    devicetype = device,
    card = campaign,
    keyword = keyword,
    lead = extra,
    matchtype = adGroup,
    model = accountPlan,
    cid = creative,
)
