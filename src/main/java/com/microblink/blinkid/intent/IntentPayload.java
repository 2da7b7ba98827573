package com.microblink.blinkid.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Data that travels between the scan activity and its caller in an intent, under the key that the subclass
 * names. Each payload has an id, which it keeps across parcelling; a subclass's parcel constructor reads the id
 * first, as writeToParcel writes it first.
 */
public abstract class IntentPayload implements Parcelable {
    public String id;

    protected IntentPayload() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * @return the intent extra key that this payload is kept under
     */
    public abstract String getIntentKey();

    /**
     * @return the creator that rebuilds this payload from a parcel
     */
    public abstract Parcelable.Creator getCreator();

    /**
     * Takes over the data of another payload of the same type.
     */
    public abstract void copyFrom(IntentPayload intentPayload);

    public void saveToIntent(Intent intent) {
        intent.putExtra(getIntentKey(), this);
    }

    /**
     * Takes the data of the payload that the intent carries under this payload's key; an intent without one
     * leaves this payload as it is.
     */
    public void loadFromIntent(Intent intent) {
        intent.setExtrasClassLoader(getClass().getClassLoader());
        IntentPayload saved = intent.getParcelableExtra(getIntentKey());
        if (saved != null) {
            this.id = saved.id;
            copyFrom(saved);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
