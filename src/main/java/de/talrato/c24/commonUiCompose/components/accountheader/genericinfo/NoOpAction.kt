package de.talrato.c24.commonUiCompose.components.accountheader.genericinfo

/** No operation function. */
val NoOpAction = {}
