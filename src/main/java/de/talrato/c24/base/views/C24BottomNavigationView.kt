package de.talrato.c24.base.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.navigation.NavController
import de.talrato.c24.base.navigation.BottomNavigationBar
import de.talrato.c24.base.views.composables.BottomNavItemType
import de.talrato.c24.base.views.composables.BottomNavigationBadgeMap
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Customized C24 Bottom Navigation View
 * It shows type selection icon row.
 *
 * Use [onTypeSelected] to define what is happening when one of the items is selected
 */
class C24BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Selected type of bottom view
     */
    val selectedType = mutableStateOf(BottomNavItemType.Home)

    /**
     * Shows if the view is enabled or not
     */
    private val enabled = mutableStateOf(true)

    /**
     * Stored as Compose state so BottomNavigationBar recomposes with the new value.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.enabled.value = enabled
    }

    /**
     * Shows the badges in the bottom navigation view
     */
    val badges = mutableStateOf(mapOf<BottomNavItemType, BottomNavigationBadge?>())

    /**
     * Define what is happening when one of the items is selected
     */
    var onTypeSelected: ((type: BottomNavItemType) -> Unit)? = null

    /**
     * selectedType, enabled and badges are read as state here, so changing any of them recomposes
     * the bar.
     */
    @Composable
    override fun Content() {
        AppTheme {
            BottomNavigationBar(
                selectedType = selectedType.value,
                isEnabled = enabled.value,
                badges = BottomNavigationBadgeMap(badges.value.mapNotNull { (type, badge) -> badge?.let { type to it } }.toMap()),
            ) {
                // Clicks do nothing while onTypeSelected is null; selectedType is not changed
                // here, only by callers or the destination listener.
                onTypeSelected?.invoke(it)
            }
        }
    }

    /**
     * Keeps selectedType in step with navigation. Each call adds another listener, so call it once
     * per controller.
     */
    fun setupWithNavController(navController: NavController) {
        navController.addOnDestinationChangedListener(
            NavDestinationListener(this)
        )
    }
}
