/*
 * Returns the fragment it was built with on every call, as a Function0.
 */
package de.talrato.android.sofortident.sdk.ui.pdfview

import androidx.fragment.app.Fragment

internal class PdfViewerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
