/*
 * Declares one method showing a snackbar message with duration, outcome, icon.
 */
package de.talrato.c24.base.views.snackbar;

import kotlin.Metadata;

@Metadata
public interface SnackbarPresenter {

    void showSnackbar(String message, int durationFlag, boolean isSuccess, int iconResId);
}
