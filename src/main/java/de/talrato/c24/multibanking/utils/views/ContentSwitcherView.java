/*
 * Wraps exactly one content child and switches it with a loading view, an error view and an
 * overlay, each added as a ViewStub. The constructor reads the XML attributes through initView
 * before onFinishInflate builds the stubs, so custom layouts and colours are set by the time the
 * stubs use them. The show methods go through updateVisibility, which hides every other child by
 * id. Making a stub visible inflates it, and its inflate listener records currentViewId and styles
 * the new view. Retry listeners gathered in showError fire once on a button click and are cleared
 * by showContent, while a 401 status goes to Error401Handler instead of the error screen.
 */
package de.talrato.c24.multibanking.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.base.error.OnErrorRetryListener;
import de.talrato.c24.multibanking.utils.ExtensionsKt;
import de.talrato.c24.multibanking.utils.views.error.Error401Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Container View that has a single child to be shown when no progressbar or
 * error screen is shown.
 * Loading, error and overlay views are added as view stubs in code.
 * Customisable parameters:
 * - Progressbar background
 * - Overlay background
 * - Progressbar layout
 * - Error View layout
 * - Overlay View layout
 * - Partial content
 * - Error centered
 */
public class ContentSwitcherView extends FrameLayout {

    /**
     * Each stub is replaced in the layout by its inflated view on first show, but the field keeps
     * forwarding visibility calls to that view.
     */
    private ViewStub stubLoading;
    private ViewStub stubError;
    private ViewStub stubOverlay;

    private List<OnErrorRetryListener> retryListeners;

    /**
     * Serves as both the error stub's id and its inflated view's id, so the error root can be
     * found before and after inflation.
     */
    private int errorId;
    private TextView textViewOverlay;
    private TextView textViewOverlayTitle;
    /**
     * Stays null until the inflated error root has been found, either by the inflate listener when
     * the error is not centered or by showError.
     */
    private View errorLayout;

    public ContentSwitcherView(@NonNull Context context) {
        this(context, null);
    }

    public ContentSwitcherView(@NonNull Context context, @Nullable AttributeSet atts) {
        this(context, atts, 0);
    }

    public ContentSwitcherView(@NonNull Context context, @Nullable AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
        retryListeners = new CopyOnWriteArrayList<>();
        initView(atts);
    }

    /**
     * The layout and colour fields below may be overridden by initView and are read only when
     * onFinishInflate creates the stubs.
     */
    @LayoutRes
    private int progressbarLayout;
    @LayoutRes
    private int errorViewLayout;
    @LayoutRes
    private int overlayViewLayout;

    @ColorRes
    private int progressBarBackground;
    @ColorRes
    private int overlayBackground;

    /**
     * Id of the view currently on screen; -1 means no view has been switched to yet.
     */
    private int currentViewId;
    private boolean progressBarCentered;

    private boolean isPartialContent;

    {
        // Instance initializers run after super() and before the rest of the constructor body, so
        // these defaults are already set when initView overrides them.
        progressbarLayout = R.layout.progressbar_switcher;
        errorViewLayout = R.layout.content_switcher_error_fragment;
        overlayViewLayout = R.layout.content_switcher_overlay;
        progressBarBackground = de.c24.bankapp.R.color.gray90;
        overlayBackground = de.c24.bankapp.R.color.gray90;
        currentViewId = -1;
        progressBarCentered = true;
        isPartialContent = false;
    }

    private void initLoadingStub() {
        stubLoading = new ViewStub(getContext());
        setStubIds(stubLoading);

        stubLoading.setLayoutResource(progressbarLayout);
        // The background is applied once, at inflation, so a changed progressBarBackground does
        // not affect an already inflated loading view.
        stubLoading.setOnInflateListener((viewStub, inflated) -> {
            final int accentColor = ContextCompat.getColor(getContext(), progressBarBackground);
            inflated.setBackgroundColor(accentColor);
            currentViewId = inflated.getId();
        });

        addView(stubLoading);
    }

    private void initErrorStub() {
        stubError = new ViewStub(getContext());
        errorId = View.generateViewId();
        setStubIds(stubError, errorId);

        stubError.setLayoutResource(errorViewLayout);
        stubError.setOnInflateListener((ViewStub stub, View inflated) -> {
            currentViewId = inflated.getId();
            if (!progressBarCentered) {
                // The inflated root carries errorId itself, so this lookup returns the root rather
                // than a descendant.
                LinearLayout mainView = inflated.findViewById(errorId);

                if (mainView != null) {
                    errorLayout = mainView;
                    // When the error is not centered, the error root shrinks to its content and
                    // gets a 32 dp top padding, converted to pixels, so it sits near the top
                    // instead of in the middle.
                    mainView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    int thirtyTwoDp = (int) ExtensionsKt.dpToPx(32.0f);
                    mainView.setPadding(mainView.getPaddingLeft(), thirtyTwoDp,
                        mainView.getPaddingRight(), mainView.getPaddingBottom());
                }
            }

            // With partial content, the non-partial views are hidden as soon as the error layout
            // is inflated, before setupErrorScreen adjusts them again.
            ExtensionsKt.adaptVisibility(inflated.findViewById(R.id.nonPartialViews), !isPartialContent, false);
        });

        addView(stubError);
    }

    private void initOverlayStub() {
        stubOverlay = new ViewStub(getContext());
        setStubIds(stubOverlay);

        stubOverlay.setLayoutResource(overlayViewLayout);
        stubOverlay.setOnInflateListener((viewStub, inflated) -> {
            currentViewId = inflated.getId();

            final int accentColor = ContextCompat.getColor(getContext(), overlayBackground);
            inflated.setBackgroundColor(accentColor);
        });

        addView(stubOverlay);
    }

    private void setupErrorScreen(@NonNull View errorView,
                                  @Nullable Integer statusCode) {

        // A null status code means no response arrived, which counts as a network error, and any
        // status code means an unknown error.
        boolean isNetworkError = statusCode == null;
        TextView errorTitle = errorView.findViewById(R.id.error_message_textview_title);
        TextView errorMessage = errorView.findViewById(R.id.error_message_textview);

        // The extra non-partial views appear only for a network error outside partial mode; for
        // example, status 500 hides them and shows the unknown-error texts.
        boolean areNonPartialViewsVisible = !isPartialContent && isNetworkError;
        ExtensionsKt.adaptVisibility(errorView.findViewById(R.id.nonPartialViews), areNonPartialViewsVisible, false);

        // Only errorMessage is checked for null, so the layout must contain the title whenever it
        // contains the message.
        if (errorMessage != null) {
            if (isNetworkError) {
                errorTitle.setText(R.string.pfm_error_no_internet_title);
                errorMessage.setText(R.string.pfm_error_no_internet_subtitle);
            } else {
                errorTitle.setText(de.c24.bankapp.R.string.general_error);
                errorMessage.setText(R.string.pfm_error_unknown_subtitle);
            }
        }
    }

    private void updateVisibility(@NonNull View viewToShow, boolean fitSystemWindows) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            View view = this.getChildAt(i);
            // The overlay is only hidden when fitSystemWindows is true; otherwise it keeps its
            // state, so with the flag false an overlay stays on top of the newly shown loading or
            // content view.
            if (view.getId() == stubOverlay.getId()) {
                if (fitSystemWindows) {
                    view.setVisibility(view.getId() == viewToShow.getId() ? VISIBLE : GONE);
                }
                continue;
            }
            view.setVisibility(view.getId() == viewToShow.getId() ? VISIBLE : GONE);
        }

        currentViewId = viewToShow.getId();
    }

    public interface ErrorHandler {
        void showError();
    }

    private void displayError(boolean show) {
        // The flag only decides whether the overlay is hidden as well.
        updateVisibility(stubError, show);
    }

    private void displayOverlay(boolean show, @Nullable String message) {
        // The first call with show true inflates the overlay.
        stubOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
        // Before the overlay is inflated these lookups return null, so the text views are fetched
        // again on each call until they exist and are kept from then on.
        if (textViewOverlay == null) {
            textViewOverlay = findViewById(R.id.contentSwitcherOverlayText);
        }
        if (textViewOverlayTitle == null) {
            textViewOverlayTitle = findViewById(R.id.contentSwitcherOverlayTitle);
        }
        if (textViewOverlay != null && textViewOverlayTitle != null) {
            textViewOverlay.setText(message);
            // A null message clears the text and hides the title; any non-null message, even an
            // empty one, shows the title.
            textViewOverlayTitle.setVisibility(message != null ? View.VISIBLE : View.GONE);
        }
    }

    private @Nullable
    ErrorHandler getExternalErrorHandler(@Nullable Integer statusCode,
                                         @Nullable OnErrorRetryListener listener) {
        // Only status 401 gets an external handler; any other code or null falls through to the
        // built-in error screen.
        if (statusCode != null && statusCode == 401) {
            return new Error401Handler(listener);
        }
        return null;
    }

    /**
     * The unused View parameter lets this method serve as the retry button's click listener. Each
     * listener is called once and then removed, which CopyOnWriteArrayList allows during iteration
     * because its iterator walks a snapshot.
     */
    public void showErrorRetry(View view) {
        for (OnErrorRetryListener retryListener : retryListeners) {
            retryListener.onErrorRetry();
            retryListeners.remove(retryListener);
        }
    }

    /**
     * Only attributes present in XML replace the defaults. Layout attributes take effect only if
     * read before onFinishInflate creates the stubs, as happens when this runs from the
     * constructor.
     */
    public void initView(AttributeSet atts) {
        if (atts != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(atts, R.styleable.ContentSwitcher, 0, 0);

            try {
                if (typedArray.hasValue(R.styleable.ContentSwitcher_pfmProgressbarBackground)) {
                    progressBarBackground = typedArray.getResourceId(R.styleable.ContentSwitcher_pfmProgressbarBackground, de.c24.bankapp.R.color.gray90);
                }
                if (typedArray.hasValue(R.styleable.ContentSwitcher_pfmOverlayBackground)) {
                    overlayBackground = typedArray.getResourceId(R.styleable.ContentSwitcher_pfmOverlayBackground, de.c24.bankapp.R.color.gray90);
                }
                if (typedArray.hasValue(R.styleable.ContentSwitcher_pfmErrorCentered)) {
                    progressBarCentered = typedArray.getBoolean(R.styleable.ContentSwitcher_pfmErrorCentered, true);
                }
                if (typedArray.hasValue(R.styleable.ContentSwitcher_pfmProgressbarLayout)) {
                    progressbarLayout = typedArray.getResourceId(R.styleable.ContentSwitcher_pfmProgressbarLayout, R.layout.progressbar_switcher);
                }
                if (typedArray.hasValue(R.styleable.ContentSwitcher_pfmErrorViewLayout)) {
                    errorViewLayout = typedArray.getResourceId(R.styleable.ContentSwitcher_pfmErrorViewLayout, R.layout.content_switcher_error_fragment);
                }
                if (typedArray.hasValue(R.styleable.ContentSwitcher_pfmOverlayViewLayout)) {
                    overlayViewLayout = typedArray.getResourceId(R.styleable.ContentSwitcher_pfmOverlayViewLayout, R.layout.content_switcher_overlay);
                }
                if (typedArray.hasValue(R.styleable.ContentSwitcher_pfmPartialContent)) {
                    isPartialContent = typedArray.getBoolean(R.styleable.ContentSwitcher_pfmPartialContent, false);
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                typedArray.recycle();
            }
        }

    }

    public boolean isErrorVisible() {
        // Returns false until an error has been shown, because errorLayout is still null until
        // then.
        return errorLayout != null && errorLayout.getVisibility() == VISIBLE;
    }

    public boolean isOverlayVisible() {
        return stubOverlay.getVisibility() == View.VISIBLE;
    }

    @Nullable
    public View findViewInCurrentViewById(int id) {
        if (currentViewId == -1) {
            return null;
        }
        // Searches only inside the view currently shown, so an id from the error layout yields
        // null while the content is shown.
        return findViewById(currentViewId).findViewById(id);
    }

    /**
     * Adds the loading, error and overlay stubs once the single content
     * child has been inflated.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor no stubs are added, so the preview shows just the content child.
        if (isInEditMode()) {
            return;
        }

        // The one-child check keeps the content at index 0, which showContent depends on.
        if (getChildCount() != 1) {
            throw new InflateException("The ContentSwitcher must have only one child, " +
                "and it has to be the content view");
        }

        // The stubs are added in this order behind the content, so the overlay, added last, is
        // drawn above the loading and error views in the FrameLayout.
        initLoadingStub();
        initErrorStub();
        initOverlayStub();
    }

    public void showContent() {
        showContent(true);
    }

    public void showContent(boolean fitSystemWindows) {
        // Index 0 is the content because the stubs are always appended after it.
        updateVisibility(getChildAt(0), fitSystemWindows);
        retryListeners.clear(); // Reset retry listeners when showing the content
    }

    public void showError(@Nullable Integer statusCode, @Nullable OnErrorRetryListener retryListener) {
        showError(statusCode, retryListener, true);
    }

    public void showError(@Nullable Integer statusCode, @Nullable OnErrorRetryListener retryListener,
                          boolean isTheme) {

        // For a 401 the handler takes over completely, so visibility and the retry list stay
        // unchanged.
        ErrorHandler externalErrorHandler = getExternalErrorHandler(statusCode, retryListener);
        if (externalErrorHandler != null) {
            externalErrorHandler.showError();
        } else {
            displayError(isTheme);

            // Looked up only after displayError has inflated the error view, so it can be found by
            // id.
            errorLayout = findViewById(errorId);

            if (errorLayout != null) {
                Button button = errorLayout.findViewById(R.id.retry_button);

                // Each call with a listener adds another entry, so repeated errors before a retry
                // or showContent make one click fire all of them.
                if (button != null && retryListener != null) {
                    retryListeners.add(retryListener);
                    button.setOnClickListener(this::showErrorRetry);
                } else if (button != null) {
                    // Without a listener the retry button is hidden, since a click would do
                    // nothing.
                    button.setVisibility(GONE);
                }

                setupErrorScreen(errorLayout, statusCode);
            }
        }
    }

    public void showOverlay(boolean show) {
        showOverlay(show, null);
    }

    public void showOverlay(boolean show, @Nullable String string) {
        displayOverlay(show, string);
    }

    public void showProgressbar() {
        showProgressbar(true);
    }

    public void showProgressbar(boolean fitSystemWindows) {
        updateVisibility(stubLoading, fitSystemWindows);
    }

    private void setStubIds(ViewStub stub) {
        int generatedId = View.generateViewId();

        // Using the same id for the stub and its inflated view keeps the id checks in
        // updateVisibility valid before and after inflation.
        stub.setId(generatedId);
        stub.setInflatedId(generatedId);
    }

    private void setStubIds(ViewStub stub, int inflatedId) {
        stub.setId(inflatedId);
        stub.setInflatedId(inflatedId);
    }
}
