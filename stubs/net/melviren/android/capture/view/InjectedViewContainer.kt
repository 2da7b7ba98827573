// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. The layouts' place for a view that the app may inject (navigation bars, loading indicator);
// a plain frame layout, nothing is injected into it.
package net.melviren.android.capture.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class InjectedViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
