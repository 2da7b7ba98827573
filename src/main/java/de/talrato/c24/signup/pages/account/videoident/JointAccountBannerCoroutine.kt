/*
 * Suspending callback that shows or hides the joint account banner on the security screen.
 */
package de.talrato.c24.signup.pages.account.videoident

import android.view.View
import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class JointAccountBannerCoroutine(
    private val binding: SecurityScreenBinding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(jointAccountVisible: Boolean) {
        binding.jointAccountBanner.apply {
            // The hidden state uses GONE rather than INVISIBLE, so the banner takes up no layout
            // space when hidden.
            this.visibility = if (jointAccountVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
