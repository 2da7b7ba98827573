// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. The SDK's event bus; no screen of the SDK posts to it here.
package net.melviren.android.bank.sdk.capture.util

class SimpleEventBus
