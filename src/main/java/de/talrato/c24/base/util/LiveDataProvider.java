package de.talrato.c24.base.util;

import androidx.lifecycle.MutableLiveData;

@kotlin.B
public interface LiveDataProvider {
    MutableLiveData getLiveData();
}
