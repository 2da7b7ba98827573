package com.microblink.blinkid.entities.recognizers;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.NativeObject;

/**
 * Stand-in (the scanning SDK's engine is not in the tree): a recognizer and the result it fills.
 */
public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {

    protected Recognizer(long nativePtr, Result result) {
        super(nativePtr, result);
    }

    protected Recognizer(long nativePtr, Result result, Parcel in) {
        super(nativePtr, result, in);
    }

    /**
     * @return the result that this recognizer fills
     */
    @SuppressWarnings("unchecked")
    public T getResult() {
        return (T) handle;
    }

    /**
     * @return a copy of this recognizer, with a copy of its result
     */
    public Recognizer copyRecognizer() {
        return (Recognizer) copy();
    }

    /**
     * The result of a recognizer.
     */
    public abstract static class Result extends NativeObject {
        protected Result(long nativePtr) {
            super(nativePtr);
        }

        /**
         * @return a copy of this result
         */
        public Result copyResult() {
            return (Result) copy();
        }
    }
}
