/*
 * Results live only as plain fields that travel as Android Parcel bytes. Result.toBytes writes all
 * sixteen fields in a fixed order, and fromBytes reads them back in that same order. copy,
 * Result.copy and attach all pass a result through this round trip.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchState;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.image.Image;

/**
 * Stand-in (the scanning SDK's recognition engine is not in the tree): the recognizer that reads both sides of an
 * identity document. No engine fills its result here, so a result holds what was parcelled into it, else nothing.
 */
public final class BlinkIdMultiSideRecognizer extends Recognizer<BlinkIdMultiSideRecognizer.Result> {

    public static final Parcelable.Creator<BlinkIdMultiSideRecognizer> CREATOR = new BlinkIdMultiSideRecognizerCreator();

    public BlinkIdMultiSideRecognizer() {
        this(createNativeContext());
    }

    private BlinkIdMultiSideRecognizer(long nativeContext) {
        super(nativeContext, new Result(Result.createNativeContext()));
    }

    /**
     * The int argument is ignored; BlinkIdMultiSideRecognizerCreator reads through it.
     */
    public BlinkIdMultiSideRecognizer(Parcel in, long nativeContext, int i) {
        super(nativeContext, new Result(Result.createNativeContext()), in);
    }

    /**
     * There is no native engine: every context is 0.
     */
    public static long createNativeContext() {
        return 0L;
    }

    @Override
    public BlinkIdMultiSideRecognizer copy() {
        BlinkIdMultiSideRecognizer copy = new BlinkIdMultiSideRecognizer();
        // Unlike the SDK, where a copy also takes over the recognizer's native settings, only the
        // result is carried across, and it goes as parcelled bytes.
        copy.getResult().fromBytes(getResult().toBytes());
        return copy;
    }

    @Override
    public void fromBytes(byte[] bytes) {
        // The recognizer has no settings of its own.
    }

    @Override
    public byte[] toBytes() {
        // A null here means there are no settings to carry, whereas the SDK's recognizer
        // serializes its native settings at this point.
        return null;
    }

    @Override
    public void release(long nativeContext) {
        // Nothing native to release.
    }

    @Override
    public void attach(Entity entity) {
        if (entity instanceof BlinkIdMultiSideRecognizer) {
            getResult().fromBytes(((BlinkIdMultiSideRecognizer) entity).getResult().toBytes());
        }
    }

    /**
     * The data read from both sides of a document.
     */
    public static final class Result extends Recognizer.Result {

        public static final Parcelable.Creator<Result> CREATOR = new BlinkIdMultiSideResultCreator();

        private ClassInfo classInfo;
        private Image fullDocumentFrontImage;
        private Image fullDocumentBackImage;
        private DataMatchResult dataMatch;
        private StringResult firstName;
        private StringResult lastName;
        private StringResult fullName;
        private StringResult additionalNameInformation;
        private DateResult dateOfBirth;
        private DateResult dateOfIssue;
        private DateResult dateOfExpiry;
        private StringResult placeOfBirth;
        private StringResult address;
        private StringResult documentNumber;
        private StringResult issuingAuthority;
        private MrzResult mrzResult;

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * There is no native engine: every context is 0.
         */
        public static long createNativeContext() {
            return 0L;
        }

        public ClassInfo getClassInfo() {
            return classInfo != null ? classInfo : new ClassInfo(null, null);
        }

        public Image getFullDocumentFrontImage() {
            return fullDocumentFrontImage;
        }

        public Image getFullDocumentBackImage() {
            return fullDocumentBackImage;
        }

        public DataMatchResult getDataMatch() {
            return dataMatch != null ? dataMatch : new DataMatchResult(DataMatchState.NotPerformed);
        }

        public StringResult getFirstName() {
            return firstName;
        }

        public StringResult getLastName() {
            return lastName;
        }

        public StringResult getFullName() {
            return fullName;
        }

        public StringResult getAdditionalNameInformation() {
            return additionalNameInformation;
        }

        public DateResult getDateOfBirth() {
            return dateOfBirth;
        }

        public DateResult getDateOfIssue() {
            return dateOfIssue;
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiry;
        }

        public StringResult getPlaceOfBirth() {
            return placeOfBirth;
        }

        public StringResult getAddress() {
            return address;
        }

        public StringResult getDocumentNumber() {
            return documentNumber;
        }

        public StringResult getIssuingAuthority() {
            return issuingAuthority;
        }

        public MrzResult getMrzResult() {
            return mrzResult != null ? mrzResult : new MrzResult(null, null);
        }

        @Override
        public boolean isEmpty() {
            return classInfo == null && firstName == null && lastName == null && fullName == null
                    && documentNumber == null && mrzResult == null;
        }

        @Override
        public Result copy() {
            Result copy = new Result(createNativeContext());
            copy.fromBytes(toBytes());
            return copy;
        }

        @Override
        public void release(long nativeContext) {
            // Nothing native to release.
        }

        @Override
        public byte[] toBytes() {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeParcelable(classInfo, 0);
                parcel.writeParcelable(fullDocumentFrontImage, 0);
                parcel.writeParcelable(fullDocumentBackImage, 0);
                parcel.writeParcelable(dataMatch, 0);
                parcel.writeParcelable(firstName, 0);
                parcel.writeParcelable(lastName, 0);
                parcel.writeParcelable(fullName, 0);
                parcel.writeParcelable(additionalNameInformation, 0);
                parcel.writeParcelable(dateOfBirth, 0);
                parcel.writeParcelable(dateOfIssue, 0);
                parcel.writeParcelable(dateOfExpiry, 0);
                parcel.writeParcelable(placeOfBirth, 0);
                parcel.writeParcelable(address, 0);
                parcel.writeParcelable(documentNumber, 0);
                parcel.writeParcelable(issuingAuthority, 0);
                parcel.writeParcelable(mrzResult, 0);
                return parcel.marshall();
            } finally {
                parcel.recycle();
            }
        }

        /**
         * Reads in the order that toBytes writes.
         */
        @Override
        public void fromBytes(byte[] bytes) {
            if (bytes == null) {
                return;
            }
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                ClassLoader loader = Result.class.getClassLoader();
                classInfo = parcel.readParcelable(loader);
                fullDocumentFrontImage = parcel.readParcelable(loader);
                fullDocumentBackImage = parcel.readParcelable(loader);
                dataMatch = parcel.readParcelable(loader);
                firstName = parcel.readParcelable(loader);
                lastName = parcel.readParcelable(loader);
                fullName = parcel.readParcelable(loader);
                additionalNameInformation = parcel.readParcelable(loader);
                dateOfBirth = parcel.readParcelable(loader);
                dateOfIssue = parcel.readParcelable(loader);
                dateOfExpiry = parcel.readParcelable(loader);
                placeOfBirth = parcel.readParcelable(loader);
                address = parcel.readParcelable(loader);
                documentNumber = parcel.readParcelable(loader);
                issuingAuthority = parcel.readParcelable(loader);
                mrzResult = parcel.readParcelable(loader);
            } finally {
                parcel.recycle();
            }
        }
    }
}
