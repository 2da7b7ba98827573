/*
 * Suspending collector that shows the joint-account banner for true and sets it to GONE for false.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.core.view.isVisible

import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class JointAccountBannerVisibilityCollector(
    private val binding: SecurityScreenBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        binding.jointAccountBanner.isVisible = visible
    }
}
