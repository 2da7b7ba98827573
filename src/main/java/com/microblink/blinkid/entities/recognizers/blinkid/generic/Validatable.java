package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/**
 * A simple interface for classes with a valid flag
 */
public interface Validatable extends Parcelable {
    /**
     * Is the object valid?
     * @return true if object is valid and false otherwise
     */
    boolean isValid();
}
