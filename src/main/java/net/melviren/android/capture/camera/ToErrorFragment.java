/*
 * Navigation action to the error screen that carries an error type and a document. The public
 * constructor delegates to the private one, which rejects null for either value and stores them in
 * the arguments map. The error type goes under a GC_ARGS key and the document under ARGS_DOCUMENT
 * without that prefix, so the receiving side must read those exact names. getArguments turns each
 * stored value into a Parcelable or Serializable Bundle entry, and equals, hashCode and toString
 * read through the same keys.
 */
package net.melviren.android.capture.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

import java.io.Serializable;
import java.util.HashMap;

import net.melviren.android.capture.Document;
import net.melviren.android.capture.error.ErrorType;

public final class ToErrorFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; getErrorType and getDocument cast values back, so the types
     * stored under each key must not change.
     */
    public final HashMap arguments;

    // The marker argument is not used; it only makes this constructor distinct from the private one
    public ToErrorFragment(ErrorType errorType, Document document, TransactionTemplateDao marker) {
        this(errorType, document);
    }

    public final Document getDocument() {
        return (Document) this.arguments.get("ARGS_DOCUMENT");
    }

    public final ErrorType getErrorType() {
        return (ErrorType) this.arguments.get("GC_ARGS_ERROR");
    }

    /**
     * The error type is checked before the document, so with both null the error-type message is
     * thrown; after a normal return both keys are present.
     */
    private ToErrorFragment(@NonNull ErrorType errorType, @NonNull Document document) {
        this.arguments = new HashMap();
        if (errorType != null) {
            this.arguments.put("GC_ARGS_ERROR", errorType);
            if (document != null) {
                this.arguments.put("ARGS_DOCUMENT", document);
                return;
            }
            throw new IllegalArgumentException("Argument \"ARGS_DOCUMENT\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"GC_ARGS_ERROR\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.to_error_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("GC_ARGS_ERROR")) {
            ErrorType errorType = (ErrorType) this.arguments.get("GC_ARGS_ERROR");
            // The Parcelable test is on the declared class, and a null value also goes to
            // putParcelable. If the type is neither Parcelable nor Serializable, getArguments
            // throws when navigation builds the Bundle.
            if (Parcelable.class.isAssignableFrom(ErrorType.class) || errorType == null) {
                bundle.putParcelable("GC_ARGS_ERROR", Parcelable.class.cast(errorType));
            } else if (Serializable.class.isAssignableFrom(ErrorType.class)) {
                bundle.putSerializable("GC_ARGS_ERROR", Serializable.class.cast(errorType));
            } else {
                throw new UnsupportedOperationException(ErrorType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The document is converted by the same rule as the error type, under its own unprefixed
        // key.
        if (this.arguments.containsKey("ARGS_DOCUMENT")) {
            Document document = (Document) this.arguments.get("ARGS_DOCUMENT");
            if (Parcelable.class.isAssignableFrom(Document.class) || document == null) {
                bundle.putParcelable("ARGS_DOCUMENT", Parcelable.class.cast(document));
            } else if (Serializable.class.isAssignableFrom(Document.class)) {
                bundle.putSerializable("ARGS_DOCUMENT", Serializable.class.cast(document));
            } else {
                throw new UnsupportedOperationException(Document.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // With hashes e for the error type and d for the document, null counting as 0, the result
        // is ((e + 31) * 31 + d) * 31 + the action id.
        return (((getErrorType() != null ? getErrorType().hashCode() : 0) + 31) * 31
                + (getDocument() != null ? getDocument().hashCode() : 0)) * 31
                + R.id.to_error_fragment;
    }

    @Override
    public final String toString() {
        return "ToErrorFragment(actionId=" + getActionId() + "){GCARGSERROR=" + getErrorType() + ", ARGSDOCUMENT=" + getDocument() + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToErrorFragment.class != obj.getClass()) {
            return false;
        }
        ToErrorFragment toErrorFragment = (ToErrorFragment) obj;
        // Both key sets and both values must match, with null equal to null; the error type is
        // compared before the document.
        if (this.arguments.containsKey("GC_ARGS_ERROR") == toErrorFragment.arguments.containsKey("GC_ARGS_ERROR")) {
            if (getErrorType() != null ? !getErrorType().equals(toErrorFragment.getErrorType()) : toErrorFragment.getErrorType() != null) {
                return false;
            }
            if (this.arguments.containsKey("ARGS_DOCUMENT") != toErrorFragment.arguments.containsKey("ARGS_DOCUMENT")) {
                return false;
            }
            if (getDocument() != null ? !getDocument().equals(toErrorFragment.getDocument()) : toErrorFragment.getDocument() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
}
