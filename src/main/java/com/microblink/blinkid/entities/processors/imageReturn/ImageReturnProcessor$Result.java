package com.microblink.blinkid.entities.processors.imageReturn;

import android.os.Parcelable;

import com.microblink.blinkid.entities.NativeObject;
import com.microblink.blinkid.entities.processors.Processor$Result;

/**
 * The result of the image return processor: the native engine holds the returned image, and this object only
 * wraps its native context.
 */
public final class ImageReturnProcessor$Result extends Processor$Result {

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativePtr);

    private static native byte[] nativeSerialize(long nativePtr);

    private static native void nativeDeserialize(long nativePtr, byte[] data);

    private static native void nativeDestruct(long nativePtr);

    public static final Parcelable.Creator<ImageReturnProcessor$Result> CREATOR = new ImageReturnResultCreator();

    public ImageReturnProcessor$Result(long nativePtr) {
        super(nativePtr);
    }

    /**
     * @return a new native result context, which the caller wraps
     */
    public static long createNativeResult() {
        return nativeConstruct();
    }

    @Override
    public final NativeObject copy() {
        return new ImageReturnProcessor$Result(nativeCopy(nativePtr));
    }

    @Override
    public final byte[] toBytes() {
        return nativeSerialize(nativePtr);
    }

    @Override
    public final void fromBytes(byte[] bytes) {
        nativeDeserialize(nativePtr, bytes);
    }

    /**
     * Destroys the context passed in, which need not be this result's nativePtr.
     */
    @Override
    public final void release(long nativeContext) {
        nativeDestruct(nativeContext);
    }
}
