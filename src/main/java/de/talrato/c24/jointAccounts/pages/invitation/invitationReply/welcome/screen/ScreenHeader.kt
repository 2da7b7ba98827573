package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.screen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * The head of the welcome page: the C24 logo. [screenSizeClass] is taken as WelcomeSurface passes
 * it to the header and the title; no file gives the header's sizes per class, so the logo keeps
 * its own size.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ScreenHeader(
    screenSizeClass: ComposeItem,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(R.drawable.ic_c24_logo_round),
        contentDescription = null,
        modifier = modifier,
    )
}
