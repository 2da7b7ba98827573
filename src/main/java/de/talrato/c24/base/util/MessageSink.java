/*
 * Message contract: a loading toggle and a way to show UnpairData.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface MessageSink {
    void setLoading(boolean loading);

    void show(UnpairData unpairData);
}
