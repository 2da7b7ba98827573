package de.talrato.c24.commonUiCompose.components
