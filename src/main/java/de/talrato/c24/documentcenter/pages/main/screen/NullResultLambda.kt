package de.talrato.c24.documentcenter.pages.main.screen

// Ignores the index and always yields null.
private val NullResultLambda: (Int) -> Any? = { null }
