// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. The kind of error that the capture screens' error page shows; the capture screens are not rebuilt, so none
// is named here.
package net.melviren.android.capture.error

enum class ErrorType
