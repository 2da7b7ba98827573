package de.talrato.c24.commonUiCompose.components.inputs

/* A no-op text handler. */
internal val NoOpStringHandler: (String) -> Unit = {}
