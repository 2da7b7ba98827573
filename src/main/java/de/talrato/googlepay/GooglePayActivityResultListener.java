package de.talrato.googlepay;

import android.content.Intent;

/**
 * Listener for activity results.
 */
public interface GooglePayActivityResultListener {
    /**
     * Gets only the request code and the returned intent, never a result code.
     */
    void onActivityResult(int requestCode, Intent data);
}
