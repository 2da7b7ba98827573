/*
 * Inflates the review screen's bottom navigation bar without a parent and requires seven child
 * views: the add-page image and button, the add-pages wrapper, the continue button, the loading
 * indicator container, the pages text and the process-documents wrapper. It throws a
 * NullPointerException naming the first one missing. Only the add-page button, its wrapper, the
 * continue button and the loading indicator container are exposed as fields, alongside the root
 * returned by getRoot. A caller injects a loading indicator into its container.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

import net.melviren.android.capture.view.InjectedViewContainer;

public final class ReviewNavigationBarBottomBinding implements ViewBinding {
    public final Button addPageButton;

    public final LinearLayout addPagesWrapper;

    public final Button continueButton;

    public final InjectedViewContainer loadingIndicatorContainer;

    public final ConstraintLayout root;

    /**
     * Seven child views are passed in, but the add-page image, the pages text and the
     * process-documents wrapper are not stored. They only had to exist for inflate to succeed.
     */
    private ReviewNavigationBarBottomBinding(@NonNull ConstraintLayout root2, @NonNull ImageView gcAddPage, @NonNull Button addPageButton2, @NonNull LinearLayout addPagesWrapper2, @NonNull Button continueButton2, @NonNull InjectedViewContainer loadingIndicatorContainer2, @NonNull TextView gcPagesTxt, @NonNull ConstraintLayout gcProcessDocumentsWrapper) {
        this.root = root2;
        this.addPageButton = addPageButton2;
        this.addPagesWrapper = addPagesWrapper2;
        this.continueButton = continueButton2;
        this.loadingIndicatorContainer = loadingIndicatorContainer2;
    }

    public static ReviewNavigationBarBottomBinding inflate(LayoutInflater inflater) {
        // A null parent means the returned root is detached and has no parent layout parameters
        // applied.
        View root2 = inflater.inflate(R.layout.gc_review_navigation_bar_bottom, null, false);
        // Lookups run in a fixed chain of seven, and id is updated before each one. If the
        // continue button is absent, id holds gc_continue and the four later lookups are skipped.
        int id = R.id.gc_add_page;
        ImageView gcAddPage = (ImageView) ViewBindings.findChildViewById(root2, R.id.gc_add_page);
        if (gcAddPage != null) {
            id = R.id.gc_add_page_button;
            Button addPageButton2 = (Button) ViewBindings.findChildViewById(root2, R.id.gc_add_page_button);
            if (addPageButton2 != null) {
                id = R.id.gc_add_pages_wrapper;
                LinearLayout addPagesWrapper2 = (LinearLayout) ViewBindings.findChildViewById(root2, R.id.gc_add_pages_wrapper);
                if (addPagesWrapper2 != null) {
                    id = R.id.gc_continue;
                    Button continueButton2 = (Button) ViewBindings.findChildViewById(root2, R.id.gc_continue);
                    if (continueButton2 != null) {
                        id = R.id.gc_injected_loading_indicator_container;
                        InjectedViewContainer loadingIndicatorContainer2 = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_loading_indicator_container);
                        if (loadingIndicatorContainer2 != null) {
                            id = R.id.gc_pages_txt;
                            TextView gcPagesTxt = (TextView) ViewBindings.findChildViewById(root2, R.id.gc_pages_txt);
                            if (gcPagesTxt != null) {
                                id = R.id.gc_process_documents_wrapper;
                                // The process-documents wrapper is the last required view; finding
                                // it means every check has passed.
                                ConstraintLayout gcProcessDocumentsWrapper = (ConstraintLayout) ViewBindings.findChildViewById(root2, R.id.gc_process_documents_wrapper);
                                if (gcProcessDocumentsWrapper != null) {
                                    // The root is cast to ConstraintLayout, so a different root
                                    // type fails with a ClassCastException.
                                    return new ReviewNavigationBarBottomBinding((ConstraintLayout) root2, gcAddPage, addPageButton2, addPagesWrapper2, continueButton2, loadingIndicatorContainer2, gcPagesTxt, gcProcessDocumentsWrapper);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only through a null lookup; the tracked ID's resource name
        // identifies the missing view.
        String missingId = root2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
