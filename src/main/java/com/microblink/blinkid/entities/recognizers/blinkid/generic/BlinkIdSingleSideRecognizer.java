/*
 * Wraps a native recognizer context in a Java Recognizer whose nested Result reads its values from
 * a matching native result context. Callback holders for dewarped images, classifier support
 * status, barcode-scanning start and class filtering are built from listener objects and kept in
 * public fields. Each holder is also handed to the native context, which later invokes the
 * holder's @Keep methods. Parceling writes the four listeners in a fixed order and then the
 * superclass state, and readFromParcel reads them back in that order, re-registering each holder
 * before delegating. Copying, cloning and byte serialization all act on nativePtr through native
 * calls.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

public final class BlinkIdSingleSideRecognizer extends Recognizer<BlinkIdSingleSideRecognizer.Result> implements com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FaceImageOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.FaceImageEncodeOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.FullDocumentImageEncodeOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.SignatureImageOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions, com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.SignatureImageEncodeOptions, com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallbackHolder, ResultListener {

    static {
        // Runs once when the class is initialized, so it happens before nativeConstruct or any
        // other native method of this class can be reached.
        com.microblink.blinkid.secured.NativeLibraryLoader.load();
    }

    /**
     * Creates a new native recognizer context.
     *
     * @return native context
     */
    private static native long nativeConstruct();

    /**
     * Copy native implementation of Recognizer.
     *
     * @param nativeContext native context
     * @return native context of copy
     */
    private static native long nativeCopy(long nativeContext);

    /**
     * Consume previous recognizer state
     * 
     * @param nativeContext current native context
     * @param previousNativeContext previous native context
     */
    private static native void nativeConsumeResult(long nativeContext, long previousNativeContext);

    /**
     * Serialize current native object into byte array.
     *
     * @param nativeContext current native context
     * @return serialized object data as byte array
     */
    private static native byte[] nativeSerialize(long nativeContext);

    /**
     * Deserialize byte array into native object, which is assigned to current native context.
     *
     * @param nativeContext current native context
     * @param data          data used for object deserialization
     */
    private static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Destruct this native context
     *
     * @param nativeContext native context
     */
    private static native void nativeDestruct(long nativeContext);

    /**
     * Get recognition mode filter for this recognizer.
     *
     * @return boolean array with enabled/disabled state of each recognition mode
     * @see RecognitionModeFilter
     */
    private static native boolean[] recognitionModeFilterNativeGet(long nativeContext);

    /**
     * Only enableCameraFrameSaving calls this, and always with true, so no Java path in this class
     * turns frame saving back off.
     */
    private static native void saveCameraFramesNativeSet(long nativeContext, boolean save);

    /**
     * readFromParcel passes null here when the parcel held no listener, which clears whatever
     * holder was registered before.
     */
    private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback callback);

    /**
     * Receives either the holder created on the first setClassifierCallback call or, from
     * readFromParcel, a fresh holder or null.
     */
    private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback callback);

    /**
     * Registered on the first onResult call and again on every readFromParcel; later onResult
     * calls only swap the holder's listener.
     */
    private static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback callback);

    /**
     * Unlike the other three holders, the class filter is only registered from readFromParcel in
     * the code shown.
     */
    private static native void classFilterNativeSet(long nativeContext, NativeClassFilter classFilter);
    /**
     * Android's Parcelable mechanism looks up this static field by name to recreate recognizers
     * from a Parcel.
     */
    public static final Parcelable.Creator<BlinkIdSingleSideRecognizer> CREATOR = new BlinkIdSingleSideRecognizerCreator();
    /**
     * The four holder fields are null until a listener is set or read from a parcel, and
     * writeToParcel writes a null entry for each one that is null.
     */
    public NativeDewarpedImageCallback dewarpedImageCallback;
    public NativeClassifierCallback classifierCallback;
    public NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;
    public NativeClassFilter classFilter;

    /**
     * Allocates a fresh native context, and the private constructor pairs it with a Result built
     * on that context's native result context.
     */
    public BlinkIdSingleSideRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The int argument is not used; only the parcel and native context are passed on.
     */
    public BlinkIdSingleSideRecognizer(Parcel in, long nativeContext, int i) {
        this(in, nativeContext);
    }

    private BlinkIdSingleSideRecognizer(Parcel in, long nativeContext) {
        // The Result is bound to the result context obtained from this same nativeContext, so
        // recognizer and result share one native owner.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Create Recognizer instance from native context.
     *
     * @param nativeContext native context
     */
    private BlinkIdSingleSideRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Returns a new native context without wrapping it; nothing in this class destroys it unless
     * it is later passed to release.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Get recognition mode filter for this recognizer.
     *
     * @return recognition mode filter for this recognizer
     * @see RecognitionModeFilter
     */
    public final RecognitionModeFilter getRecognitionModeFilter() {
        // The native side reports one flag per recognition mode; the array is used only when it
        // holds exactly six entries. For example, an array of five flags falls back to a default
        // RecognitionModeFilter instead of being partly read.
        boolean[] arr = recognitionModeFilterNativeGet(nativePtr);
        if (arr.length == 6) {
            return new RecognitionModeFilter(arr[0], arr[1], arr[2], arr[3], arr[4], arr[5]);
        } else {
            return new RecognitionModeFilter();
        }
    }

    @Override
    public final Recognizer copyRecognizer() {
        // The copy gets only the copied native pointer, so its four Java callback fields start as
        // null. clone and copy below do the same.
        return new BlinkIdSingleSideRecognizer(nativeCopy(nativePtr));
    }

    public final void enableCameraFrameSaving() {
        saveCameraFramesNativeSet(nativePtr, true);
    }

    @Override
    public final void setClassifierCallback(com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback classifierCallbackListener) {
        // The first call creates one holder and registers it with native code; later calls replace
        // only its listener, so the registered object stays the same. Passing null later keeps the
        // holder registered but turns its callback into a no-op.
        if (classifierCallback == null) {
            classifierCallback = new NativeClassifierCallback(classifierCallbackListener);
            classifierCallbackNativeSet(nativePtr, classifierCallback);
        } else {
            classifierCallback.listener = classifierCallbackListener;
        }
    }

    @Override
    public final Object clone() {
        return new BlinkIdSingleSideRecognizer(nativeCopy(nativePtr));
    }

    @Override
    public final void onResult(ProcessableResult result) {
        // Same pattern as setClassifierCallback: the given result becomes the listener of a single
        // barcode-scanning-started holder, created and registered only on the first call.
        if (barcodeScanningStartedCallback == null) {
            barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(result);
            barcodeScanningStartedCallbackNativeSet(nativePtr, barcodeScanningStartedCallback);
        } else {
            barcodeScanningStartedCallback.listener = result;
        }
    }

    @Override
    public final Entity copy() {
        return new BlinkIdSingleSideRecognizer(nativeCopy(nativePtr));
    }

    @Override
    public final void attach(Entity previousHandle) {
        // Attaching a recognizer to itself does nothing; any other handle must be the same
        // recognizer type before its native state is consumed.
        if (this != previousHandle) {
            if (!(previousHandle instanceof BlinkIdSingleSideRecognizer)) {
                throw new IllegalArgumentException(
                        "Parameter type has to be BlinkIdSingleSideRecognizer");
            }

            // The native layer takes over the previous recognizer's state, read through that
            // entity's handle pointer.
            nativeConsumeResult(nativePtr, previousHandle.handle.nativePtr);
        }
    }

    @Override
    public final void release(long nativePtr) {
        // Destroys the pointer passed in, which need not be this instance's current nativePtr.
        nativeDestruct(nativePtr);
    }

    /**
     * Restore object state from parcel.
     *
     * @param in parcel
     */
    @Override
    public final void readFromParcel(Parcel in) {
        // Reads in exactly the order writeToParcel writes: dewarped-image listener, classifier
        // listener, barcode listener, class filter, then superclass state. Changing the order on
        // one side only would hand each value to the wrong holder.
        Resettable l = in.readParcelable(Resettable.class.getClassLoader());
        // Each field is cleared first, so a null entry in the parcel also removes an older
        // registration on the native side.
        dewarpedImageCallback = null;
        if (l != null) {
            dewarpedImageCallback = new NativeDewarpedImageCallback(l);
        }
        dewarpedImageCallbackNativeSet(nativePtr, dewarpedImageCallback);

        com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback classifierCallbackListener = in.readParcelable(com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback.class.getClassLoader());
        classifierCallback = null;
        if (classifierCallbackListener != null) {
            classifierCallback = new NativeClassifierCallback(classifierCallbackListener);
        }
        classifierCallbackNativeSet(nativePtr, classifierCallback);

        ProcessableResult result = in.readParcelable(ProcessableResult.class.getClassLoader());
        barcodeScanningStartedCallback = null;
        if (result != null) {
            barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(result);
        }
        barcodeScanningStartedCallbackNativeSet(nativePtr, barcodeScanningStartedCallback);

        Validatable filter = in.readParcelable(Validatable.class.getClassLoader());
        classFilter = null;
        if (filter != null) {
            classFilter = new NativeClassFilter(filter);
        }
        classFilterNativeSet(nativePtr, classFilter);

        // Superclass state comes last because writeToParcel writes it last.
        super.readFromParcel(in);
    }

    @Override
    public final void fromBytes(byte[] bytes) {
        // Restores only native state; the Java callback fields are neither read nor changed here,
        // and toBytes likewise leaves them out.
        nativeDeserialize(nativePtr, bytes);
    }

    @Override
    public final byte[] toBytes() {
        return nativeSerialize(nativePtr);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null placeholder is written for each absent holder so readFromParcel always finds four
        // entries before the superclass data.
        if (dewarpedImageCallback != null) {
            dest.writeParcelable(dewarpedImageCallback.listener, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (classifierCallback != null) {
            dest.writeParcelable(classifierCallback.listener, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (barcodeScanningStartedCallback != null) {
            dest.writeParcelable(barcodeScanningStartedCallback.listener, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (classFilter != null) {
            dest.writeParcelable(classFilter.filter, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        // Written after the four listeners, which readFromParcel depends on.
        super.writeToParcel(dest, flags);
    }

    /**
     * Result object of BlinkIdSingleSideRecognizer
     */
    public static final class Result
            extends com.microblink.blinkid.entities.recognizers.Recognizer.Result
            implements com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult, com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult, com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FullDocumentImageResult, com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult, com.microblink.blinkid.entities.recognizers.blinkid.imageresult.SignatureImageResult, com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult, com.microblink.blinkid.entities.recognizers.blinkid.BlinkIdResult, com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfoResult {

        /**
         * Creates a new native result context.
         *
         * @return native context
         */
        private static native long nativeConstruct();

        /**
         * Copy native implementation of Result.
         *
         * @param nativeContext native context
         * @return native context of copy
         */
        private static native long nativeCopy(long nativeContext);

        /**
         * Serialize current native object into byte array.
         *
         * @param nativeContext current native context
         * @return serialized object data as byte array
         */
        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Deserialize byte array into native object, which is assigned to current native context.
         *
         * @param nativeContext current native context
         * @param data          data used for object deserialization
         */
        private static native void nativeDeserialize(long nativeContext, byte[] data);

        /**
         * Destruct this native context
         *
         * @param nativeContext native context
         */
        private static native void nativeDestruct(long nativeContext);

        /**
         * Status and recognition mode come back as ordinals that the getters below index into
         * their enums.
         */
        private static native int processingStatusNativeGet(long nativeContext);
        private static native int recognitionModeNativeGet(long nativeContext);
        /**
         * Both frame getters return a native image context, with 0 meaning no frame is available.
         */
        private static native long cameraFrameNativeGet(long nativeContext);
        private static native long barcodeCameraFrameNativeGet(long nativeContext);
        /**
         * The native call builds the AdditionalProcessingInfo object itself, so the getter returns
         * it directly.
         */
        private static native AdditionalProcessingInfo additionalProcessingInfoNativeGet(long nativeContext);
        private static native long classInfoNativeGet(long nativeContext);

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Android uses this field to recreate Result objects from a Parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new BlinkIdSingleSideResultCreator();

        public static long createNativeContext() {
            return nativeConstruct();
        }

        @Override
        public final ProcessingStatus getProcessingStatus() {
            int val = processingStatusNativeGet(nativePtr);
            // An ordinal outside the enum's range would throw ArrayIndexOutOfBoundsException here.
            return ProcessingStatus.values()[val];
        }

        public final Image getCameraFrame() {
            long cameraFrameNativeContext = cameraFrameNativeGet(nativePtr);
            // A zero context yields null instead of an Image; the result itself is passed to the
            // image builder along with the context.
            if (cameraFrameNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(cameraFrameNativeContext, true, this);
            } else {
                return null;
            }
        }

        public final Image getBarcodeCameraFrame() {
            long barcodeCameraFrameContext = barcodeCameraFrameNativeGet(nativePtr);
            if (barcodeCameraFrameContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(barcodeCameraFrameContext, true, this);
            } else {
                return null;
            }
        }

        public final AdditionalProcessingInfo getAdditionalProcessingInfo() {
            return additionalProcessingInfoNativeGet(nativePtr);
        }

        public final ClassInfo getClassInfo() {
            long nativeContext = classInfoNativeGet(nativePtr);
            // Unlike the frame getters, a missing class-info context throws instead of returning
            // null.
            if (nativeContext == 0) {
                throw new RuntimeException("Invalid native context for classInfo");
            } else {
                return new ClassInfo(nativeContext, this);
            }
        }

        public final RecognitionMode getRecognitionMode() {
            int recognitionMode = recognitionModeNativeGet(nativePtr);
            // Same ordinal lookup as getProcessingStatus, with the same out-of-range behavior.
            return RecognitionMode.values()[recognitionMode];
        }

        @Override
        public final Object clone() {
            // clone, copy and copyResult each wrap a separate native copy, so every call returns a
            // new, independent Result.
            return new Result(nativeCopy(nativePtr));
        }

        @Override
        public final com.microblink.blinkid.entities.NativeObject copy() {
            Result destCopy = new Result(nativeCopy(nativePtr));
            return destCopy;
        }

        @Override
        public final byte[] toBytes() {
            return nativeSerialize(nativePtr);
        }

        @Override
        public final Recognizer.Result copyResult() {
            Result destCopy = new Result(nativeCopy(nativePtr));
            return destCopy;
        }

        @Override
        public final void fromBytes(byte[] bytes) {
            nativeDeserialize(nativePtr, bytes);
        }

        @Override
        public final void release(long nativePtr) {
            nativeDestruct(nativePtr);
        }

        /**
         * A result is empty while the native engine has no state to serialize for it.
         */
        @Override
        public final boolean isEmpty() {
            // Each call serializes the whole native result, so its cost grows with the amount of
            // data the result holds.
            byte[] bytes = toBytes();
            return bytes == null || bytes.length == 0;
        }

        @Override
        public final String toString() {
            // A fixed label that contains none of the result's values.
            return "Blink Id Single Side Recognizer";
        }
    }
}
