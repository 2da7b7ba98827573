/*
 * Converts eID API response models into domain models: the entry page with its steps, the token,
 * and PIN information. Each public map overload copies fields one to one, and Kotlin picks the
 * overload by the argument type.
 */
package de.talrato.android.sofortident.core.pages.eid.data.mapper

import de.talrato.android.sofortident.core.pages.eid.api.model.EidEntryResponse
import de.talrato.android.sofortident.core.pages.eid.api.model.EidTokenResponse
import de.talrato.android.sofortident.core.pages.eid.api.model.StepResponse
import de.talrato.android.sofortident.core.pages.eid.domain.model.EidEntryPage
import de.talrato.android.sofortident.core.pages.eid.domain.model.EidToken
import de.talrato.android.sofortident.core.pages.eid.pininfo.data.model.PinInformationResponse
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformation
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformationLink

import javax.inject.Inject

class EidEntryMapper
@Inject constructor() {

    fun map(response: EidEntryResponse): EidEntryPage = response.run {
        EidEntryPage(
            buttonTitle = buttonTitle,
            dataProtectionTitle = dataProtectionTitle,
            dataProtectionUrl = dataProtectionUrl,
            steps = steps.map(::map)
        )
    }

    // Private overload used by steps.map(::map); the response's details field becomes the domain
    // subtitle.
    private fun map(response: StepResponse): EidEntryPage.Step = response.run {
        EidEntryPage.Step(
            title = title,
            subtitle = details,
            imageUrl = imageUrl
        )
    }

    fun map(response: EidTokenResponse): EidToken = response.run {
        EidToken(
            tokenUrl = tokenUrl,
            purposeText = purposeText
        )
    }

    fun map(response: PinInformationResponse): PinInformation = response.run {
        PinInformation(
            title = title,
            details = details,
            link = link?.let { PinInformationLink(it.text, it.url) }
        )
    }
}
