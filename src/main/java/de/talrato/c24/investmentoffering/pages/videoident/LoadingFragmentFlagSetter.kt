/*
 * On each state, sets the loading fragment's shouldShowLoading to true when the state is null, and
 * to false for any non-null state.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.talrato.c24.security.data.videoident.enums.VideoIdentState

internal class LoadingFragmentFlagSetter(private val fragment: VideoIdentLoadingFragment) :
    (VideoIdentState?) -> Unit {
    override fun invoke(state: VideoIdentState?) = run { fragment.shouldShowLoading = state == null }
}
