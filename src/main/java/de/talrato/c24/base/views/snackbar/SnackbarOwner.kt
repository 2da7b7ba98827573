package de.talrato.c24.base.views.snackbar

/** The name the snackbar dispatch uses for a screen that shows its own snackbars. */
typealias SnackbarOwner = SnackbarPresenter
