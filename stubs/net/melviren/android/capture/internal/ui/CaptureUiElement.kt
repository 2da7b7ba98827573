// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. The type of an element (navigation bar, file provider) that a capture screen's view is handed;
// the screens are not rebuilt.
package net.melviren.android.capture.internal.ui

interface CaptureUiElement
