// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. A line item of a digital invoice; the extraction server that fills it is not rebuilt.
package net.melviren.android.bank.sdk.capture.digitalinvoice

class DigitalInvoiceLineItem
