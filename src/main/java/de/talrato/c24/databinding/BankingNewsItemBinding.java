/*
 * Inflates the news item into a parent, then confirms that its description, image, information and
 * title views exist, and throws if any of them is missing. The four lookups run in a fixed order,
 * and a shared id variable lets the exception name the view that failed.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class BankingNewsItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    private BankingNewsItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull TextView newsDescription,
            @androidx.annotation.NonNull AppCompatImageView newsImage,
            @androidx.annotation.NonNull TextView newsInformation,
            @androidx.annotation.NonNull TextView newsTitle) {
        this.rootView = rootView;
    }

    // Inflates the item into the parent; the binding itself is not handed back.
    public static void inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflater from attaching the view itself. The parent supplies
        // layout parameters, and the addView call below does the attaching.
        View root = inflater.inflate(R.layout.banking_news_item, parent, false);
        // The root is added before the lookups, so if a view is missing, the root is left in
        // parent while the exception propagates to the caller.
        parent.addView(root);
        // id follows the current lookup. A null result skips the remaining checks and leaves id
        // naming the absent view, for example R.id.newsImage when only the image is missing.
        int id = R.id.newsDescription;
        TextView newsDescription = ((TextView) ViewBindings.findChildViewById(root, R.id.newsDescription));

        if (newsDescription != null) {
            id = R.id.newsImage;
            AppCompatImageView newsImage = ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.newsImage));

            if (newsImage != null) {
                id = R.id.newsInformation;
                TextView newsInformation = ((TextView) ViewBindings.findChildViewById(root, R.id.newsInformation));

                if (newsInformation != null) {
                    id = R.id.newsTitle;
                    TextView newsTitle = ((TextView) ViewBindings.findChildViewById(root, R.id.newsTitle));

                    if (newsTitle != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout. A
                        // different root type raises ClassCastException, but only after all four
                        // child lookups have passed.
                        new BankingNewsItemBinding((ConstraintLayout) root,
                            newsDescription,
                            newsImage,
                            newsInformation,
                            newsTitle
                        );
                        // Returns normally only on this path. Every other path reaches the throw
                        // below.
                        return;
                    }
                }
            }
        }
        // Gives the failing id's full resource name, in the form package:id/entry, for the
        // exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ConstraintLayout getRoot() {
        // Returns the ConstraintLayout stored by the constructor.
        return rootView;
    }
}
