/*
 * Exposes a MutableLiveData.
 */
package de.talrato.c24.base.util;

import androidx.lifecycle.MutableLiveData;

@kotlin.Metadata
public interface LiveDataSource {
    MutableLiveData getLiveData();
}
