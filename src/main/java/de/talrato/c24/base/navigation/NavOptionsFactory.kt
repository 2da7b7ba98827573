package de.talrato.c24.base.navigation

import androidx.navigation.NavOptions
import de.c24.bankapp.R

/**
 * The app's navigation options: slide-in from the bottom for [singleTop] screens, from the right
 * otherwise, optionally popping up to (and including) a destination first.
 */
object NavOptionsFactory {
    /**
     * Options with the screen animations; a non-null [onPopUpTo] pops the back stack up to that
     * destination, inclusive.
     */
    @JvmStatic
    @JvmOverloads
    fun createNavOptionsFor(singleTop: Boolean, onPopUpTo: Int? = null): NavOptions =
        NavOptions.Builder().apply {
            // A null onPopUpTo skips the pop-up step entirely.
            if (onPopUpTo != null) {
                setPopUpTo(onPopUpTo, true)
            }
            if (singleTop) {
                // Only the enter and pop-exit animations are set for bottom sheets like screens.
                setEnterAnim(R.anim.anim_slide_in_bottom)
                setPopExitAnim(R.anim.anim_slide_out_bottom)
            } else {
                setEnterAnim(R.anim.slide_in_right)
                setExitAnim(R.anim.slide_out_left)
                setPopEnterAnim(R.anim.slide_in_left)
                setPopExitAnim(R.anim.slide_out_right)
            }
        }.build()

    /**
     * Same as [createNavOptionsFor].
     */
    @JvmStatic
    @JvmOverloads
    fun createNavOptions(singleTop: Boolean, popUpTo: Int? = null): NavOptions =
        createNavOptionsFor(singleTop, popUpTo)
}
