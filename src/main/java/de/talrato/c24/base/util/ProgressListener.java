package de.talrato.c24.base.util;

@kotlin.B
public interface ProgressListener {
    void onProgress(int progress);
}
