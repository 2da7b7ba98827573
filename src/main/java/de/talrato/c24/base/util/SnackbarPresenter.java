/*
 * Holds the current Snackbar and its ErrorSnackBar type, and shows one for an ErrorData. The
 * getters and setters form paired properties, so showSnackbar can keep the instance and its type
 * for later reads.
 */
package de.talrato.c24.base.util;

import com.google.android.material.snackbar.Snackbar;

import de.talrato.c24.base.data.ErrorData;
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar;

import kotlin.Unit;

@kotlin.Metadata
public interface SnackbarPresenter {
    Snackbar getSnackbar();

    ErrorSnackBar getSnackbarType();

    void setSnackbar(Snackbar snackbar);

    void setSnackbarType(ErrorSnackBar errorSnackBar);

    /**
     * Returns Unit, the JVM form of a Kotlin function with no result.
     */
    Unit showSnackbar(ErrorData errorData, androidx.fragment.app.FragmentManager host);
}
