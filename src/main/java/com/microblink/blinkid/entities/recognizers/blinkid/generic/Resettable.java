/*
 * Parcelable type adding one reset() operation for implementers.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

public interface Resettable extends Parcelable {
    void reset();
}
