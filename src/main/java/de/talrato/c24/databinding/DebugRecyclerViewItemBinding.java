/*
 * Inflates one row and binds its views: a button bar with copy and add-to-filter buttons plus four
 * TextViews whose ids refer to log date-time, message, tag and trace level. The two-argument
 * inflate does all lookups and never attaches. The three-argument variant wraps it and adds the
 * root to the parent only after a binding exists, so a missing view leaves the parent unchanged.
 * Both rootView and layout point to the same ConstraintLayout root.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DebugRecyclerViewItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, since inflate passes the root for both parameters.
     */
    public final ConstraintLayout layout;

    public final LinearLayout btnBar;

    public final Button copyButton;

    public final TextView logDatetime;

    public final TextView logMessage;

    public final TextView logTag;

    public final TextView logTraceLevel;

    private DebugRecyclerViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull Button addToFilterButton, @NonNull LinearLayout btnBar, @NonNull Button copyButton, @NonNull TextView logDatetime, @NonNull TextView logMessage, @NonNull TextView logTag, @NonNull TextView logTraceLevel) {
        this.rootView = rootView;
        this.layout = layout;
        this.btnBar = btnBar;
        this.copyButton = copyButton;
        this.logDatetime = logDatetime;
        this.logMessage = logMessage;
        this.logTag = logTag;
        this.logTraceLevel = logTraceLevel;
    }

    /** Inflates without attaching, then adds the root to parent when attachToParent is true. */
    public static DebugRecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DebugRecyclerViewItemBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    /**
     * Never attaches to parent; parent only supplies layout params for the inflated root.
     */
    public static DebugRecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.debug_recyclerview_item, parent, false);
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the missing-view check can run.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Lookups run in a fixed order and id tracks the current one; e.g. with the add-to-filter
        // button and button bar present but the copy button absent, the exception names
        // dbgItemCopy and the four TextViews are never searched.
        int id = R.id.dbgItemAddToFilter;
        Button addToFilterButton = (Button) ViewBindings.findChildViewById(root, id);
        if (addToFilterButton != null) {
            id = R.id.dbgItemBtnBar;
            LinearLayout btnBar = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (btnBar != null) {
                id = R.id.dbgItemCopy;
                Button copyButton = (Button) ViewBindings.findChildViewById(root, id);
                if (copyButton != null) {
                    id = R.id.tvLogDatetime;
                    TextView logDatetime = (TextView) ViewBindings.findChildViewById(root, id);
                    if (logDatetime != null) {
                        id = R.id.tvLogMessage;
                        TextView logMessage = (TextView) ViewBindings.findChildViewById(root, id);
                        if (logMessage != null) {
                            id = R.id.tvLogTag;
                            TextView logTag = (TextView) ViewBindings.findChildViewById(root, id);
                            if (logTag != null) {
                                id = R.id.tvLogTraceLevel;
                                TextView logTraceLevel = (TextView) ViewBindings.findChildViewById(root, id);
                                if (logTraceLevel != null) {
                                    // rootLayout is passed twice, filling both rootView and
                                    // layout.
                                    return new DebugRecyclerViewItemBinding(rootLayout, rootLayout, addToFilterButton, btnBar, copyButton, logDatetime, logMessage, logTag, logTraceLevel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the resource name makes the message readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
