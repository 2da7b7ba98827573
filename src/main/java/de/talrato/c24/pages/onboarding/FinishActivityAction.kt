/*
 * Back-press action that finishes the hosting activity, if there is one.
 */
package de.talrato.c24.pages.onboarding

class FinishActivityAction(private val fragment: OnBoardingFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
