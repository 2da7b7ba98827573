package de.talrato.c24.base.util;

import androidx.lifecycle.o0;

@kotlin.B
public interface ScreenLiveDataPair {
    o0 getPrimaryLiveData();

    o0 getSecondaryLiveData();
}
