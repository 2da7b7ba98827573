package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The gold club banner inside its card: the hotline layout, whose click runs [onClick].
 */
@Composable
fun ColumnScope.GoldClubBannerContent(onClick: () -> Unit) {
    GoldClubCardContent(onClick)(this)
}
