package de.talrato.c24

import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.util.BottomInsetProvider
import de.talrato.c24.base.util.InteractionHandler
import de.talrato.c24.base.util.ListScrollingHandler
import de.talrato.c24.base.util.StateController

/**
 * The bottom inset of the main activity is the height of its bottom navigation, which the state
 * controller reports once the bar is laid out.
 */
class BottomNavigationInsetProvider(private val stateController: StateController) : BottomInsetProvider {
    override fun onBottomInsetChanged(listener: (Int) -> Unit) {
        stateController.setListener(listener)
    }
}

/**
 * Locks the user's touch input on the main activity's window while a page is busy.
 */
class WindowInteractionHandler(private val activity: MainActivity) : InteractionHandler {
    override fun lock() {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    override fun unlock() {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

/**
 * Follows the scrolling of a tab page's list: the bottom navigation is raised (elevated) while the
 * list has content below its visible end, and lies flat once the list is scrolled to its end.
 */
class BottomNavigationScrollHandler(private val activity: MainActivity) : ListScrollingHandler {
    private var list: RecyclerView? = null
    private val scrollListener = BottomNavigationElevationListener(activity)

    override fun enableListScrollingFeature(listProvider: () -> RecyclerView) {
        disableListScrollingFeature()
        list = listProvider().also { it.addOnScrollListener(scrollListener) }
    }

    override fun disableListScrollingFeature() {
        list?.removeOnScrollListener(scrollListener)
        list = null
        activity.binding.bottomNavigation.elevation = 0f
    }
}

class BottomNavigationElevationListener(private val activity: MainActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val bottomNavigation = activity.binding.bottomNavigation
        bottomNavigation.elevation =
            if (recyclerView.canScrollVertically(1)) bottomNavigation.resources.displayMetrics.density * ELEVATION_DP else 0f
    }

    private companion object {
        const val ELEVATION_DP = 8f
    }
}
