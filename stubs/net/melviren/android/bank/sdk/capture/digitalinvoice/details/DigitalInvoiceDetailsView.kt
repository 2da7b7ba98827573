// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. The view of a line item's details; the screen is not rebuilt.
package net.melviren.android.bank.sdk.capture.digitalinvoice.details

interface DigitalInvoiceDetailsView
