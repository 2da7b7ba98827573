// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. The common type of the capture screens' presenters; the screens are not rebuilt.
package net.melviren.android.capture

interface BasePresenter<V>
