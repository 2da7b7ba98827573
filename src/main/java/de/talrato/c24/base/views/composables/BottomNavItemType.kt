package de.talrato.c24.base.views.composables

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R

/**
 * Tabs of the bottom navigation bar that can carry a badge or be selected.
 *
 * [id] is the tab's nested navigation graph: a click navigates to it, and any destination inside it
 * ([destinationId] in the destination's hierarchy) selects the tab.
 */
enum class BottomNavItemType(
    @IdRes val id: Int,
    @RawRes val lottieRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
    val speed: Float = 1f,
    val lottieHeight: Dp = 24.dp,
    val iconHeight: Dp = 24.dp,
) {
    Home(R.id.nav_graph_banking, R.raw.bottom_nav_home, R.drawable.ic_nav_home_image, R.string.bottom_nav_home),
    Transaction(
        R.id.nav_graph_all_transactions_tab,
        R.raw.bottom_nav_transactions,
        R.drawable.ic_nav_transactions_image,
        R.string.bottom_nav_transactions,
    ),
    Analysis(
        R.id.nav_graph_analysis_dashboard,
        R.raw.bottom_nav_analysis,
        R.drawable.ic_nav_analysis_image,
        R.string.bottom_nav_analysis,
    ),
    More(R.id.nav_graph_more, R.raw.bottom_nav_more, R.drawable.ic_nav_more_image, R.string.bottom_nav_more);

    @get:IdRes
    val destinationId: Int get() = id
}
