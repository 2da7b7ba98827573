package com.microblink.blinkid.entities.recognizers;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in (the scanning SDK's engine is not in the tree): the recognizers of one scan, passed between the scan
 * activity and its caller in an intent.
 */
public final class RecognizerBundle implements Parcelable {
    private static final String INTENT_KEY = "com.microblink.blinkid.intent.constants.RecognizerBundle.id";

    public static final Parcelable.Creator<RecognizerBundle> CREATOR = new RecognizerResultCreator();

    private Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers == null ? new Recognizer<?>[0] : recognizers;
    }

    public RecognizerBundle(Parcel in, int i) {
        this(in);
    }

    private RecognizerBundle(Parcel in) {
        Parcelable[] parcelables = in.readParcelableArray(Recognizer.class.getClassLoader());
        Recognizer<?>[] read = new Recognizer<?>[parcelables == null ? 0 : parcelables.length];
        for (int i = 0; i < read.length; i++) {
            read[i] = (Recognizer<?>) parcelables[i];
        }
        this.recognizers = read;
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }

    public void saveToIntent(Intent intent) {
        intent.putExtra(INTENT_KEY, this);
    }

    /**
     * Takes the recognizers that the intent carries; an intent without a bundle leaves this bundle as it is.
     */
    public void loadFromIntent(Intent intent) {
        RecognizerBundle saved = intent.getParcelableExtra(INTENT_KEY);
        if (saved != null) {
            this.recognizers = saved.recognizers;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(recognizers, flags);
    }
}
