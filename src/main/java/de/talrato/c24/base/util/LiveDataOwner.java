package de.talrato.c24.base.util;

import androidx.lifecycle.o0;

@kotlin.B
public interface LiveDataOwner {
    o0 getLiveData();
}
