package de.talrato.c24.signup.pages.account.postident.data

import de.c24.bankapp.R
import de.talrato.c24.security.data.ident.IdentBase
import de.talrato.c24.security.data.ident.InformationPageWithImageAndSteps
import de.talrato.c24.security.data.ident.InformationPageWithImageAndText

/**
 * The information pages of the sign-up Postident, in pager order: the ID card to bring, the
 * coupon to show at the post office and the steps there; PostIdentPagerAdapter draws [identBase].
 */
enum class PostIdentPage(val identBase: IdentBase) {
    POST_IDENT_ID_CARD(InformationPageWithImageAndText(R.drawable.ic_ident_id_card, R.string.ident_page_id_card_subtitle)),
    POST_IDENT_COUPON(InformationPageWithImageAndText(R.drawable.ic_posthorn_logo, R.string.post_ident_coupon_screen_title)),
    POST_IDENT_STEPS(
        InformationPageWithImageAndSteps(
            R.drawable.ic_posthorn_logo,
            R.string.post_ident_screen_title,
            R.string.ident_page_step_one_title,
            R.string.ident_page_id_card_step_one_text,
            R.string.ident_page_step_two_title,
            R.string.ident_page_step_two_text,
            R.string.ident_page_step_three_title,
            R.string.ident_page_step_three_text,
        ),
    ),
}
