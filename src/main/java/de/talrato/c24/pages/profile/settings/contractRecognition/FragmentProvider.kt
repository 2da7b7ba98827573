/*
 * Wraps a fragment as a function value that returns that same fragment.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
