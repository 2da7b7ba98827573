package de.talrato.c24.base.navigation

import androidx.navigation.NavOptions
import androidx.navigation.AnimBuilder
import de.c24.bankapp.R

/**
 * Stateless object, so one instance can be shared by every navigation using it.
 */
internal object SlideInLeftAnimationBuilder : (AnimBuilder) -> Unit {
    // Builds a separate options builder with the slide animations; the receiver itself is left untouched.
    override fun invoke(anim: AnimBuilder) {
        val builder = NavOptions.Builder()
        builder.setEnterAnim(R.anim.slide_in_left)
        builder.setExitAnim(R.anim.slide_out_right)
        builder.build()
    }
}
