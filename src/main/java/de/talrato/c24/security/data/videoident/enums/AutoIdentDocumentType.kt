/*
 * Defines the information pages shown before an ident as enum constants. Each constant wraps one
 * IdentBase page built from drawable and string resources, and several constants share the same
 * page instance.
 */
package de.talrato.c24.security.data.videoident.enums

import de.c24.bankapp.R
import de.talrato.c24.security.data.ident.IdentBase
import de.talrato.c24.security.data.ident.InformationPageWithImageAndSteps
import de.talrato.c24.security.data.ident.InformationPageWithImageAndText

/**
 * Shared by four constants: VIDEO_IDENT_ID_CARD, VIDEO_IDENT_ID_CARD_NEW,
 * EDIT_NAME_AUTO_IDENT_ID_CARD and AUTO_IDENT_ID_CARD. Editing it changes all four.
 */
private val idCardSteps = InformationPageWithImageAndSteps(
    R.drawable.ic_ident_id_card,
    R.string.ident_page_id_card_subtitle,
    R.string.ident_page_step_one_title,
    R.string.ident_page_id_card_step_one_text,
    R.string.ident_page_step_two_title,
    R.string.ident_page_step_two_text,
    R.string.ident_page_step_three_title,
    R.string.ident_page_step_three_text,
)

/**
 * Differs from idCardSteps only in the subtitle and the first step's text; the image and steps two
 * and three use the same resources. Used by VIDEO_IDENT_RESIDENCE_PERMIT and
 * RESIDENT_PERMIT_VIDEO_IDENT_ID_CARD.
 */
private val residencePermitSteps = InformationPageWithImageAndSteps(
    R.drawable.ic_ident_id_card,
    R.string.ident_page_residence_permit_subtitle,
    R.string.ident_page_step_one_title,
    R.string.ident_page_residence_permit_step_one_text,
    R.string.ident_page_step_two_title,
    R.string.ident_page_step_two_text,
    R.string.ident_page_step_three_title,
    R.string.ident_page_step_three_text,
)

/**
 * One instance serves VIDEO_IDENT_WIFI, AUTO_IDENT_WIFI and RESIDENT_PERMIT_VIDEO_IDENT_WIFI.
 */
private val wifiPage = InformationPageWithImageAndText(R.drawable.ic_ident_wifi, R.string.ident_page_wifi_title)

/**
 * The information pages shown before a video or auto ident, one per thing the user needs ready;
 * the view models pick the list for their ident kind, the pager adapter draws [ident].
 */
enum class AutoIdentDocumentType(val ident: IdentBase) {
    // The call page here and the selfie page are built inline, so each belongs to one constant
    // only.
    VIDEO_IDENT_CALL(InformationPageWithImageAndText(R.drawable.ic_ident_call, R.string.ident_page_call_title)),
    VIDEO_IDENT_RESIDENCE_PERMIT(residencePermitSteps),
    VIDEO_IDENT_WIFI(wifiPage),
    VIDEO_IDENT_ID_CARD(idCardSteps),
    VIDEO_IDENT_ID_CARD_NEW(idCardSteps),
    EDIT_NAME_AUTO_IDENT_ID_CARD(idCardSteps),
    AUTO_IDENT_ID_CARD(idCardSteps),
    AUTO_IDENT_WIFI(wifiPage),
    AUTO_IDENT_SELFIE(InformationPageWithImageAndText(R.drawable.ic_ident_selfie, R.string.ident_page_selfie_title)),
    RESIDENT_PERMIT_VIDEO_IDENT_ID_CARD(residencePermitSteps),
    RESIDENT_PERMIT_VIDEO_IDENT_WIFI(wifiPage)
}
