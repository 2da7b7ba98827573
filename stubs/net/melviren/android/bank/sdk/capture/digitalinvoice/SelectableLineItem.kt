// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. A line item of a digital invoice that the review can select; the review screen is not rebuilt.
package net.melviren.android.bank.sdk.capture.digitalinvoice

class SelectableLineItem
