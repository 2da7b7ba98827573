package de.talrato.c24.signup.pages.autoident

import androidx.navigation.NavDestination

/**
 * The account graph the loading screen runs in, as AccountVideoIdentLoadingFragment uses it;
 * null when accountGraph is null.
 */
internal class LoadingGraphDestinationProvider(
    private val fragment: AutoIdentLoadingFragment,
) : Function0<NavDestination?> by {
    fragment.accountGraph
}
