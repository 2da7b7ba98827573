/*
 * Function object that always returns the fragment it was constructed with.
 */
package de.talrato.android.sofortident.sdk.ui.error.generic

import androidx.fragment.app.Fragment

class ViewModelsFragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
