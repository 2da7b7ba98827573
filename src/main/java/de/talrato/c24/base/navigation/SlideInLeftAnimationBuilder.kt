package de.talrato.c24.base.navigation

import androidx.navigation.NavOptions
import androidx.navigation.AnimBuilder
import de.c24.bankapp.R

/**
 * Stateless object, so one instance can be shared by every navigation using it.
 */
internal object SlideInLeftAnimationBuilder : (AnimBuilder) -> Unit {
    // Sets the slide animations on the received animation builder.
    override fun invoke(anim: AnimBuilder) {
        anim.enter = R.anim.slide_in_left
        anim.exit = R.anim.slide_out_right
    }
}
