package de.talrato.c24.base.util;

import androidx.lifecycle.o0;

/**
 * MessagePresenter implements this.
 */
@kotlin.B
public interface LiveDataHolder {
    o0 getLiveData();
}
