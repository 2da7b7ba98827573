/*
 * Callback that receives a request code, a result code and the returned Intent, shaped like
 * Android's onActivityResult.
 */
package de.talrato.c24.security.data.videoident.interfaces;

import android.content.Intent;

import kotlin.Metadata;

@Metadata
public interface VideoIdentResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
