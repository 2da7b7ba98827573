/*
 * Session lifecycle contract: start, stop, reset, an active check and a tag.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface SessionController {
    boolean isActive();

    void reset();

    void setTag(String tag);

    void start();

    void stop();
}
