/*
 * Parcelable type whose holders can call release() on it.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

public interface ProcessableResult extends Parcelable {
    void release();
}
