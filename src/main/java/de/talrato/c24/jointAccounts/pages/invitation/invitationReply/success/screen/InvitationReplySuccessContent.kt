/*
 * Draws the success content shown after replying to a joint account invitation: a headline
 * followed by two bullet sections marked with circled one and circled two icons. Everything is
 * stacked from the top in a Column that uses the theme's default padding.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Because invoke is an operator on the object, calling InvitationReplySuccessContent() renders the
 * content directly.
 */
object InvitationReplySuccessContent {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(AppTheme.shapes.defaultPadding),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(id = R.string.joint_account_invitation_reply_success_headline),
                style = AppTheme.dimensions.headlineStyle,
            )
            // The bullet text comes from MobileNumberVerificationHelpers.toStringWithPadding,
            // given a fresh Modifier, the default padding and the string resource id, and its
            // result becomes the section subtitle.
            ContentSection(
                subTitle = MobileNumberVerificationHelpers.toStringWithPadding(
                    Modifier,
                    AppTheme.shapes.defaultPadding,
                    R.string.joint_account_invitation_reply_succes_bullet_1,
                ),
                iconLabel = FontAwesomeIcon.CIRCLE_ONE.code,
            )
            // The second bullet follows the same pattern with the next string resource and the
            // circled-two icon code.
            ContentSection(
                subTitle = MobileNumberVerificationHelpers.toStringWithPadding(
                    Modifier,
                    AppTheme.shapes.defaultPadding,
                    R.string.joint_account_invitation_reply_succes_bullet_2,
                ),
                iconLabel = FontAwesomeIcon.CIRCLE_TWO.code,
            )
        }
    }
}
