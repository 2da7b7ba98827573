/*
 * Navigation action to the analysis screen that carries a document and an analysis error message.
 * The public constructor delegates to the private one, which rejects null for either value and
 * stores both in the arguments map under fixed keys. getArguments copies that map into a Bundle,
 * choosing putParcelable or putSerializable from the Document type. The getters, equals, hashCode
 * and toString all read values back through the same keys.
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

public final class ToAnalysisFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast values back to their types, so another type
     * under a key would fail with ClassCastException.
     */
    public final HashMap arguments;

    // The marker argument is not used; it only makes this constructor distinct from the private one
    public ToAnalysisFragment(Document document, String documentAnalysisErrorMessage, TransactionTemplateDao marker) {
        this(document, documentAnalysisErrorMessage);
    }

    public final Document getDocument() {
        return (Document) this.arguments.get("GC_ARGS_DOCUMENT");
    }

    public final String getDocumentAnalysisErrorMessage() {
        return (String) this.arguments.get("GC_ARGS_DOCUMENT_ANALYSIS_ERROR_MESSAGE");
    }

    /**
     * The document is checked first, so with both values null the document message is thrown;
     * after a normal return both keys are present.
     */
    private ToAnalysisFragment(@NonNull Document document, @NonNull String documentAnalysisErrorMessage) {
        this.arguments = new HashMap();
        if (document == null) {
            throw new IllegalArgumentException("Argument \"GC_ARGS_DOCUMENT\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("GC_ARGS_DOCUMENT", document);
        if (documentAnalysisErrorMessage != null) {
            this.arguments.put("GC_ARGS_DOCUMENT_ANALYSIS_ERROR_MESSAGE", documentAnalysisErrorMessage);
            return;
        }
        throw new IllegalArgumentException("Argument \"GC_ARGS_DOCUMENT_ANALYSIS_ERROR_MESSAGE\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.to_analysis_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("GC_ARGS_DOCUMENT")) {
            Document document = (Document) this.arguments.get("GC_ARGS_DOCUMENT");
            // The Parcelable test is on the declared class, not on the instance. A null document
            // also goes to putParcelable because null needs no conversion. If Document is neither
            // Parcelable nor Serializable, the failure comes when the Bundle is built, not when
            // the action is created.
            if (Parcelable.class.isAssignableFrom(Document.class) || document == null) {
                bundle.putParcelable("GC_ARGS_DOCUMENT", Parcelable.class.cast(document));
            } else if (Serializable.class.isAssignableFrom(Document.class)) {
                bundle.putSerializable("GC_ARGS_DOCUMENT", Serializable.class.cast(document));
            } else {
                throw new UnsupportedOperationException(Document.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("GC_ARGS_DOCUMENT_ANALYSIS_ERROR_MESSAGE")) {
            bundle.putString("GC_ARGS_DOCUMENT_ANALYSIS_ERROR_MESSAGE", (String) this.arguments.get("GC_ARGS_DOCUMENT_ANALYSIS_ERROR_MESSAGE"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds both values with multiplier 31, counting null as 0, then adds the action id. With
        // hashes d and m the result is ((d + 31) * 31 + m) * 31 + the action id.
        return (((getDocument() != null ? getDocument().hashCode() : 0) + 31) * 31
                + (getDocumentAnalysisErrorMessage() != null ? getDocumentAnalysisErrorMessage().hashCode() : 0)) * 31
                + R.id.to_analysis_fragment;
    }

    @Override
    public final String toString() {
        return "ToAnalysisFragment(actionId=" + getActionId() + "){GCARGSDOCUMENT=" + getDocument() + ", GCARGSDOCUMENTANALYSISERRORMESSAGE=" + getDocumentAnalysisErrorMessage() + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToAnalysisFragment.class != obj.getClass()) {
            return false;
        }
        ToAnalysisFragment toAnalysisFragment = (ToAnalysisFragment) obj;
        // Equal only when both actions hold the same keys and equal values, where null matches
        // null; this agrees with hashCode.
        if (this.arguments.containsKey("GC_ARGS_DOCUMENT") == toAnalysisFragment.arguments.containsKey("GC_ARGS_DOCUMENT")) {
            if (getDocument() != null ? !getDocument().equals(toAnalysisFragment.getDocument()) : toAnalysisFragment.getDocument() != null) {
                return false;
            }
            if (this.arguments.containsKey("GC_ARGS_DOCUMENT_ANALYSIS_ERROR_MESSAGE") == toAnalysisFragment.arguments.containsKey("GC_ARGS_DOCUMENT_ANALYSIS_ERROR_MESSAGE")) {
                if (getDocumentAnalysisErrorMessage() != null ? !getDocumentAnalysisErrorMessage().equals(toAnalysisFragment.getDocumentAnalysisErrorMessage()) : toAnalysisFragment.getDocumentAnalysisErrorMessage() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
