/*
 * Holds a single ArgsHolder instance made at class load; the holder cannot be instantiated.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident;

public final class VideoIdentHolder
{
    public static final ArgsHolder Companion = new ArgsHolder(null);

    private VideoIdentHolder()
    {
    }
}
