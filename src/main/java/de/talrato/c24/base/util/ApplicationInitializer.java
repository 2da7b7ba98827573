package de.talrato.c24.base.util;

import android.app.Application;

@kotlin.B
public interface ApplicationInitializer {
    void initialize(Application application);
}
