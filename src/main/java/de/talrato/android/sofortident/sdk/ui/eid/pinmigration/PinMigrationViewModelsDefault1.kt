/*
 * A function object that always returns the fragment it was constructed with.
 */
package de.talrato.android.sofortident.sdk.ui.eid.pinmigration

import androidx.fragment.app.Fragment

class PinMigrationViewModelsDefault1(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
