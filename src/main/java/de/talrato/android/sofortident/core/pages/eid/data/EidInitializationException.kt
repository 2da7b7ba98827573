package de.talrato.android.sofortident.core.pages.eid.data

/**
 * No eID implementation is bound for the flow of the case.
 */
class EidInitializationException : Exception()
