/*
 * Returns the given fragment on each call, acting as a () -> Fragment producer.
 */
package de.talrato.android.sofortident.sdk.ui.webview

import androidx.fragment.app.Fragment

internal class ThisViewModelsProducer(
    val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
