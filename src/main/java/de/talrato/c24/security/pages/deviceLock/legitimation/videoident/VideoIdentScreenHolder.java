/*
 * Exposes one UnlockDeviceLockVideoIdentFragmentDirections instance, created when the class loads;
 * the private constructor blocks instances of the holder.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident;

public final class VideoIdentScreenHolder
{
    public static final UnlockDeviceLockVideoIdentFragmentDirections Companion = new UnlockDeviceLockVideoIdentFragmentDirections(null);

    private VideoIdentScreenHolder()
    {
    }
}
