// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. The view of the digital invoice onboarding; the screen is not rebuilt.
package net.melviren.android.bank.sdk.capture.digitalinvoice.onboarding

interface OnboardingView
