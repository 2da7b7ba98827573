/*
 * Drives a camera-scanning overlay: h inflates the layout, styles the reticle, status text,
 * snackbar, back, torch and help buttons, and sets up onboarding; the other callbacks then move a
 * display state through w and x. x lets a state change through only when it is exempt or the
 * current state has been shown for at least its h milliseconds; w records the change and posts a q
 * task to the main-thread handler a. t chains delayed state changes for the card-flip sequence,
 * and b cancels them along with the animations. h must run before a, b, g, u or y, because it
 * assigns the views, the style c and the vibrator that those methods use.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.Vibrator;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.fragment.overlay.components.feedback.view.SuccessFlashView;
import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.ProgressView;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.TouchInterceptRelativeLayout;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;

import de.c24.bankapp.R;

public final class t implements com.microblink.blinkid.fragment.overlay.blinkid.q {
    /**
     * Inner reticle view, assigned in h; a clears its g and b turns its animation off.
     */
    public InnerReticleView A;
    /**
     * Success flash view, assigned in h; b cancels its animation and resets both of its values to
     * zero.
     */
    public SuccessFlashView B;
    // Snackbar controller
    public com.microblink.blinkid.fragment.overlay.components.snackbar.d C;
    // Resolved overlay style
    public l c;
    // Keep-fields-visible hint
    public String e;
    // Document type selected for the reticle UI
    public v r;
    /**
     * Vibrator, assigned in h only when the VIBRATE permission is granted; otherwise h clears q,
     * so g and y never reach it.
     */
    public Vibrator t;
    // Status message controller
    public com.microblink.blinkid.fragment.overlay.components.statusmsg.c u_2;
    /**
     * Reticle view from h; it takes three drawables from the style, and two of them get MULTIPLY
     * color filters.
     */
    public ReticleView w;
    // Torch button, null when hidden
    public ImageView x;
    /**
     * Progress view from h, set up with the same style value as A; a clears its h and b turns its
     * animation off.
     */
    public ProgressView y;
    public ImageView z;
    /**
     * Main-looper handler shared by w's state tasks and the delayed flip tasks from t; b clears
     * everything queued on it with removeCallbacksAndMessages(null).
     */
    public final Handler a = new Handler(Looper.getMainLooper());
    // Currently displayed state
    public u j = u.SENSING;
    // Time of the last state change
    public long k_2 = 0L;
    // Card has been flipped
    public boolean l = false;
    // Use the alternate back side text
    public boolean m = false;
    public g v = g.a;
    /**
     * Default-controls flag; the back and torch buttons are shown only when it and their own flags
     * are both true.
     */
    public final boolean f;
    /**
     * Snackbar flag; d does nothing when it is false.
     */
    public final boolean i;
    public final boolean o;
    /**
     * Help-button flag; together with o it decides whether s_2 exists.
     */
    public final boolean n_2;
    /**
     * Keep-fields-visible flag; when false, l always falls back to the default hint text.
     */
    public final boolean p_2;
    // Vibration feedback enabled
    public boolean q;
    // Overlay texts
    public p d_3;
    /**
     * Style resource passed to the l constructor in h.
     */
    public final int b;
    public final boolean g_2;
    public final boolean h_2;
    // Onboarding controller, null when neither onboarding nor help is shown
    public final e s_2;

    /**
     * Stores the flags and texts. It creates the onboarding controller only when onboarding or the
     * help button is enabled, so s_2 being non-null means at least one of them is on.
     */
    public t(@Deprecated boolean hasDefaultControls,
             boolean showSnackbar,
             boolean showOnboarding,
             boolean showHelpButton,
             boolean showKeepVisibleHints,
             boolean vibrate,
             @Nullable p texts,
             @StyleRes int themeResId,
             boolean showTorchButton,
             boolean showBackButton) {
        f = hasDefaultControls;
        this.i = showSnackbar;
        o = showOnboarding;
        this.n_2 = showHelpButton;
        this.p_2 = showKeepVisibleHints;
        q = vibrate;
        this.d_3 = texts;
        b = themeResId;
        this.g_2 = showTorchButton;
        this.h_2 = showBackButton;

        if (!showOnboarding && !showHelpButton) {
            s_2 = null;
        } else {
            s_2 = new e(showOnboarding, showHelpButton);
        }
    }

    @Override
    public final void a() {
        // Clears these two references before the onboarding views are rebuilt; A and y must
        // already have been assigned by h.
        A.g = null;
        y.h = null;

        e onboarding = this.s_2;
        if (onboarding != null) {
            // When o is set and dialog d is showing, it is hidden, a's callback is run and b is
            // called with the dialog's context.
            if (onboarding.o && onboarding.d.isShowing()) {
                onboarding.d.hide();
                onboarding.a.a();
                onboarding.b(onboarding.d.getContext());
            }
            boolean tooltipEnabled = onboarding.p;
            if (tooltipEnabled) {
                // Rebuild the onboarding view while keeping its visibility and current page
                int visibility = onboarding.b.getVisibility();
                int currentItem = onboarding.c.getCurrentItem();
                // The old onboarding view is removed before e inflates it again into the same
                // overlay f with activity g, both stored by h, so two copies never exist side by
                // side.
                onboarding.b.removeView(onboarding.f.findViewById(R.id.onboarding));
                if (visibility == View.VISIBLE) {
                    onboarding.a.a();
                }
                View overlayView = onboarding.f;
                AppCompatActivity activity = onboarding.g;
                onboarding.e((ViewGroup) overlayView, activity);
                if (visibility == View.VISIBLE) {
                    if (tooltipEnabled) {
                        onboarding.b.setVisibility(View.VISIBLE);
                        // It jumps to page 0 without animation and notifies both of the listener's
                        // targets, then restores the page saved before the rebuild. For example, a
                        // visible tour left on page 2 ends on page 2 again.
                        onboarding.c.setCurrentItem(0, false);
                        a_2 listener = onboarding.a;
                        if (listener != null) {
                            listener.a.q();
                            listener.b.a();
                        }
                    }
                    onboarding.c.setCurrentItem(currentItem);
                }
            }
        }
    }

    @Override
    public final void b() {
        // Stops everything animated: it cancels the flash animator and resets its values, clears
        // the reticle animation, disables the inner and progress animations, and drops every
        // pending task on a, including the delayed flip states queued by t.
        com.microblink.blinkid.fragment.overlay.components.feedback.view.d flashAnimation = B.a;
        flashAnimation.c.cancel();
        flashAnimation.a = 0.0F;
        flashAnimation.b = 0.0F;
        w.clearAnimation();
        A.setAnimationEnabled(false);
        y.setAnimationEnabled(false);
        a.removeCallbacksAndMessages(null);
    }

    @Override
    public final void c(boolean enabled) {
    }

    @Override
    public final void d(boolean show) {
        // Each branch first removes the pending hide task, so a scheduled hide from an earlier
        // show can't cut short a new show or run after an explicit hide.
        if (i) {
            if (show) {
                com.microblink.blinkid.fragment.overlay.components.snackbar.d snackbar = C;
                Handler snackbarHandler = snackbar.b;
                com.microblink.blinkid.fragment.overlay.components.snackbar.c hideTask = snackbar.c;
                snackbarHandler.removeCallbacks(hideTask);
                snackbarHandler.post(new com.microblink.blinkid.fragment.overlay.components.snackbar.a_2(snackbar));
                // Hide the snackbar again after five seconds
                snackbarHandler.postDelayed(hideTask, 5000L);
            } else {
                com.microblink.blinkid.fragment.overlay.components.snackbar.d snackbar = C;
                Handler snackbarHandler = snackbar.b;
                snackbarHandler.removeCallbacks(snackbar.c);
                snackbarHandler.post(new com.microblink.blinkid.fragment.overlay.components.snackbar.b(snackbar));
            }
        }
    }

    @Override
    public final com.microblink.blinkid.fragment.overlay.components.onboarding.d e() {
        return s_2;
    }

    @Override
    public final void f(com.microblink.blinkid.view.recognition.a_2 recognizerState) {
        u nextState = u.SENSING;
        // Default sensing text: the first-side text before a flip; after one, m chooses between
        // the alternate and the normal back-side text.
        String nextMessage = l ? (m ? d_3.m : d_3.l) : d_3.j;

        switch (recognizerState) {
            case SUCCESS:
            case FALLBACK_SUCCESS:
                // Success states move to PROCESSING but keep the default message; only the three
                // distance and position cases override it.
                nextState = u.PROCESSING;
                break;
            case CAMERA_TOO_FAR:
                nextState = u.CAMERA_TOO_HIGH;
                nextMessage = d_3.n;
                break;
            case CAMERA_TOO_CLOSE:
            case DOCUMENT_PARTIALLY_VISIBLE:
                nextState = u.CAMERA_TOO_CLOSE;
                nextMessage = d_3.o;
                break;
            case DOCUMENT_TOO_CLOSE_TO_CAMERA_EDGE:
                nextState = u.DOCUMENT_TOO_CLOSE_TO_EDGE;
                nextMessage = d_3.p;
                break;
            default:
                break;
        }

        Pair<u, String> pair = new Pair<>(nextState, nextMessage);
        // Goes through x, so this mapping is subject to the minimum-display-time gate and may be
        // dropped.
        x(pair.first, pair.second);
    }

    @Override
    public final void g() {
        // A 100 ms pulse, longer than y's 50 ms; VibrationEffect is used from API 26 on and the
        // deprecated millisecond call below that.
        if (q) {
            if (Build.VERSION.SDK_INT >= 26) {
                t.vibrate(android.os.VibrationEffect.createOneShot(100L, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                t.vibrate(100L);
            }
        }

        u errorState = u.ERROR_DIALOG;
        // Uses w directly rather than x, so the error state never waits for the current state's
        // display time; the equality check stops a repeated error from restarting it.
        if (j != errorState) {
            w(errorState, "");
        }
    }

    @Override
    public final ViewGroup h(FragmentActivity fragmentActivity, com.microblink.blinkid.view.recognition.j messageLocation) {
        // With no texts supplied, the builder's defaults are used; the texts must exist before
        // they are read below.
        if (this.d_3 == null) {
            Parcelable.Creator<p> creator = p.CREATOR;
            this.d_3 = new o(fragmentActivity).d();
        }

        // id/photo/mrz
        v documentType = r;
        if (documentType != null) {
            // For PhotoId, Mrz and Barcode, any texts supplied to the constructor are replaced by
            // a fresh builder's defaults plus a type-specific first-side instruction; other types,
            // and null, keep the current texts.
            switch (documentType) {
                case PhotoId:
                    {
                        com.microblink.blinkid.fragment.overlay.j textsBuilder = new o(fragmentActivity);
                        String instructions = fragmentActivity.getString(R.string.mb_blinkid_instructions_photo);
                        this.d_3 = ((o) textsBuilder.b(n.FIRST_SIDE_INSTRUCTIONS, instructions)).d();
                        break;
                    }
                case Mrz:
                    {
                        com.microblink.blinkid.fragment.overlay.j textsBuilder = new o(fragmentActivity);
                        String instructions = fragmentActivity.getString(R.string.mb_blinkid_instructions_mrz);
                        this.d_3 = ((o) textsBuilder.b(n.FIRST_SIDE_INSTRUCTIONS, instructions)).d();
                        break;
                    }
                case Barcode:
                    {
                        com.microblink.blinkid.fragment.overlay.j textsBuilder = new o(fragmentActivity);
                        String instructions = fragmentActivity.getString(R.string.mb_blinkid_back_instructions_barcode);
                        this.d_3 = ((o) textsBuilder.b(n.FIRST_SIDE_INSTRUCTIONS, instructions)).d();
                        break;
                    }
                default:
                    break;
            }
        }
        c = new l(fragmentActivity, b);

        final ViewGroup reticleOverlayView = (ViewGroup) fragmentActivity.getLayoutInflater().inflate(R.layout.mb_blinkid_overlay_blink_id, messageLocation, false);

        // Without the permission, vibration is turned off for the whole session, so g and y skip
        // the vibrator that stays unassigned.
        if (fragmentActivity.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            t = (Vibrator) reticleOverlayView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        } else {
            q = false;
        }

        // Starts the hint from the default text; l may replace it once the missing field names are
        // known.
        e = this.d_3.q;

        ReticleView reticleView = (ReticleView) reticleOverlayView.findViewById(R.id.reticleView);
        this.w = reticleView;
        l style = c;
        Drawable reticleDrawable = reticleView.c = style.c;
        reticleView.d = style.d;
        reticleView.e = style.e;
        reticleView.setImageDrawable(reticleDrawable);
        reticleView.c.setColorFilter(style.s, PorterDuff.Mode.MULTIPLY);
        reticleView.e.setColorFilter(style.t, PorterDuff.Mode.MULTIPLY);

        y = (ProgressView) reticleOverlayView.findViewById(R.id.progressView);
        y.setup(c.r);

        z = (ImageView) reticleOverlayView.findViewById(R.id.cardAnimationView);

        A = (InnerReticleView) reticleOverlayView.findViewById(R.id.innerReticleView);
        A.setup(c.r);

        B = (SuccessFlashView) reticleOverlayView.findViewById(R.id.successFlashView);
        B.setup(c.u);

        ImageView poweredByMicroblinkView = (ImageView) reticleOverlayView.findViewById(R.id.poweredByMicroblinkView);
        // The attribution image becomes visible unless both RightsManager.c() and the
        // remove-overlay right check return true.
        if (!RightsManager.c() || !RightsManager.d(Right.ALLOW_REMOVE_PRODUCTION_OVERLAY)) {
            poweredByMicroblinkView.setVisibility(View.VISIBLE);
        }

        // Status message
        TextSwitcher statusView = (TextSwitcher) reticleOverlayView.findViewById(R.id.instructionsView);
        Drawable statusBackground = c.k;
        // The tint is applied only to a non-null drawable; with null, setBackground(null) leaves
        // the switcher with no background.
        if (statusBackground != null) {
            statusBackground.setColorFilter(c.l, PorterDuff.Mode.SRC_IN);
        }
        statusView.setBackground(statusBackground);
        u_2 = new com.microblink.blinkid.fragment.overlay.components.statusmsg.c(statusView, new r(this, 1));
        ViewAnimator statusAnimator = u_2.a;
        // Clearing both animations makes status text changes take effect at once, without
        // cross-fading.
        statusAnimator.setInAnimation(null);
        statusAnimator.setOutAnimation(null);

        // Back Button
        ImageView backButtonView = (ImageView) reticleOverlayView.findViewById(R.id.defaultBackButton);
        // Pressing it forwards to the activity's onBackPressed; when hidden it uses GONE, so it
        // takes no layout space.
        if (h_2 && f) {
            backButtonView.setImageDrawable(c.h);
            backButtonView.setVisibility(View.VISIBLE);
            backButtonView.setOnClickListener(view -> fragmentActivity.onBackPressed());
        } else {
            backButtonView.setVisibility(View.GONE);
        }

        // Torch Button
        ImageView torchButton = (ImageView) reticleOverlayView.findViewById(R.id.defaultTorchButton);
        x = torchButton;
        if (g_2 && f) {
            torchButton.setVisibility(View.VISIBLE);
        } else {
            torchButton.setVisibility(View.GONE);
            // x is cleared when the torch is hidden, so u hands a null torch view to the
            // controller.
            x = null;
        }

        // Help Button
        e onboarding = this.s_2;
        if (n_2 && onboarding != null) {
            ImageButton helpButton = (ImageButton) reticleOverlayView.findViewById(R.id.blinkidHelpButton);
            Drawable helpBackground = c.E;
            // For a layered drawable, the background and question-mark layers are tinted
            // separately, each only if its layer id is present; any other drawable is used
            // untinted.
            if (helpBackground instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) helpBackground;
                if (layerDrawable.findDrawableByLayerId(R.id.help_button_background) != null) {
                    layerDrawable.findDrawableByLayerId(R.id.help_button_background).setColorFilter(c.F, PorterDuff.Mode.SRC_IN);
                }
                if (layerDrawable.findDrawableByLayerId(R.id.help_button_questionmark) != null) {
                    layerDrawable.findDrawableByLayerId(R.id.help_button_questionmark).setColorFilter(c.G, PorterDuff.Mode.SRC_IN);
                }
                helpButton.setImageDrawable(layerDrawable);
            } else {
                helpButton.setImageDrawable(helpBackground);
            }
            helpButton.setVisibility(View.VISIBLE);
            helpButton.setOnClickListener(new ReticleClickListener(this, 7));
        }

        // Snackbar
        ViewSwitcher snackbarSwitcher = (ViewSwitcher) reticleOverlayView.findViewById(R.id.snackbarViewSwitcher);
        // The snackbar gets the text d_3.r, the style value n and a callback bound to this
        // overlay.
        C = new com.microblink.blinkid.fragment.overlay.components.snackbar.d(snackbarSwitcher, this.d_3.r, c.n,
                new r(this, 0));

        // Onboarding
        if ((n_2 || o) && onboarding != null) {
            // The cast requires the hosting activity to be an AppCompatActivity whenever help or
            // onboarding is on; since the constructor creates s_2 only in that case, the
            // onboarding null check is what really gates this block.
            AppCompatActivity activity = (AppCompatActivity) fragmentActivity;
            onboarding.q = this.d_3;
            onboarding.e = c;
            onboarding.f = reticleOverlayView;
            onboarding.g = activity;

            if (documentType != null) {
                // Only Barcode and Mrz have their own k entries; every other non-null type,
                // including PhotoId, uses k.ID. When no type was set, the switch is skipped and
                // these onboarding fields are left unassigned.
                switch (documentType) {
                    case Barcode:
                        {
                            k step = k.BARCODE;
                            onboarding.j = step.a;
                            onboarding.i = new int[][]{step.b, step.c, step.d};
                            onboarding.m = activity.getResources().getString(step.e);
                            onboarding.n = activity.getResources().getString(step.f);
                            // Reads exactly indices 0 to 2 of step.g and step.h, so each k entry
                            // must hold at least three resource ids in each array.
                            onboarding.k = new String[]{
                                    activity.getResources().getString(step.g[0]),
                                    activity.getResources().getString(step.g[1]),
                                    activity.getResources().getString(step.g[2])
                            };
                            onboarding.l = new String[]{
                                    activity.getResources().getString(step.h[0]),
                                    activity.getResources().getString(step.h[1]),
                                    activity.getResources().getString(step.h[2])
                            };
                            break;
                        }
                    case Mrz:
                        {
                            k step = k.MRZ;
                            onboarding.j = step.a;
                            onboarding.i = new int[][]{step.b, step.c, step.d};
                            onboarding.m = activity.getResources().getString(step.e);
                            onboarding.n = activity.getResources().getString(step.f);
                            onboarding.k = new String[]{
                                    activity.getResources().getString(step.g[0]),
                                    activity.getResources().getString(step.g[1]),
                                    activity.getResources().getString(step.g[2])
                            };
                            onboarding.l = new String[]{
                                    activity.getResources().getString(step.h[0]),
                                    activity.getResources().getString(step.h[1]),
                                    activity.getResources().getString(step.h[2])
                            };
                            break;
                        }
                    default:
                        {
                            k step = k.ID;
                            onboarding.j = step.a;
                            onboarding.i = new int[][]{step.b, step.c, step.d};
                            onboarding.m = activity.getResources().getString(step.e);
                            onboarding.n = activity.getResources().getString(step.f);
                            onboarding.k = new String[]{
                                    activity.getResources().getString(step.g[0]),
                                    activity.getResources().getString(step.g[1]),
                                    activity.getResources().getString(step.g[2])
                            };
                            onboarding.l = new String[]{
                                    activity.getResources().getString(step.h[0]),
                                    activity.getResources().getString(step.h[1]),
                                    activity.getResources().getString(step.h[2])
                            };
                            break;
                        }
                }
            }

            // Tooltip
            if (onboarding.p) {
                TextView tooltipView = (TextView) reticleOverlayView.findViewById(R.id.onboardingTooltip);
                tooltipView.setText(onboarding.q.s);
                tooltipView.setTextAppearance(activity, onboarding.e.p);
                // mutate gives this tooltip its own drawable state, so the tint doesn't change
                // other users of the same drawable resource.
                Drawable d = ContextCompat.getDrawable(activity, R.drawable.mb_blinkid_background_card_first_time).mutate();
                DrawableCompat.setTint(d, onboarding.e.q);
                tooltipView.setBackground(d);

                // The tooltip view is passed to s together with 3000 ms; the dispatcher below
                // sends touches on the intercept layout to the onboarding controller.
                onboarding.r = new com.microblink.blinkid.fragment.overlay.s(tooltipView, 3000L);

                ((TouchInterceptRelativeLayout) reticleOverlayView.findViewById(R.id.touchInterceptView))
                        .setTouchListener(new com.microblink.blinkid.fragment.overlay.blinkid.OverlayCallbackDispatcher(onboarding, 5));

                onboarding.e(reticleOverlayView, activity);
            }
        }

        messageLocation.n(reticleOverlayView, false);
        return reticleOverlayView;
    }

    @Override
    public final com.microblink.blinkid.fragment.overlay.reticle.o i() {
        p texts = this.d_3;
        // i, p, q and s each wrap two entries of d_3 with the shared d_3.i as the third value;
        // they read d_3, so h must have set the texts first.
        return new com.microblink.blinkid.fragment.overlay.reticle.o(texts.c, texts.d, texts.i);
    }

    @Override
    public final void j(com.microblink.blinkid.fragment.overlay.blinkid.p message) {
        // Only the missing-mandatory-field message is handled; it shows the hint computed by l,
        // through the gated x.
        if (message == com.microblink.blinkid.fragment.overlay.blinkid.p.MANDATORY_FIELD_MISSING) {
            x(u.DOCUMENT_NOT_FULLY_VISIBLE, e);
        }
    }

    @Override
    public final void k() {
        // Clears the flip flag and returns to sensing with the first-side text, skipping x's
        // timing gate.
        l = false;
        w(u.SENSING, d_3.j);
    }

    @Override
    public final void l(int[] fieldNameResIds, FragmentActivity fragmentActivity) {
        // A missing activity or id array, or hints being off, restores the default hint rather
        // than keeping a stale one.
        if (fragmentActivity == null || fieldNameResIds == null || !p_2) {
            e = d_3.q;
            return;
        }
        // One id gives the singular sentence and two give the plural sentence with both field
        // names; zero, or three or more, leave an empty hint.
        if (fieldNameResIds.length == 1) {
            e = fragmentActivity.getString(
                    R.string.mb_blinkid_mf_keep_fields_visible_singular,
                    fragmentActivity.getString(fieldNameResIds[0])
            );
        } else if (fieldNameResIds.length == 2) {
            e = fragmentActivity.getString(
                    R.string.mb_blinkid_mf_keep_fields_visible_plural,
                    fragmentActivity.getString(fieldNameResIds[0]),
                    fragmentActivity.getString(fieldNameResIds[1])
            );
        } else {
            e = "";
        }
    }

    @Override
    public final void m() {
        // Only clears the alternate-text flag; the displayed text changes at the next f or flip.
        m = false;
    }

    @Override
    public final long n() {
        u successState = u.SUCCESS;
        // Already in SUCCESS returns 0 and changes nothing; otherwise it switches without gating
        // and returns SUCCESS's h value.
        if (j == successState) {
            return 0L;
        }
        w(successState, "");
        return successState.h;
    }

    @Override
    public final void o() {
        // Gated through x; from a state whose d flag is set, PROCESSING is one of the exempt
        // transitions.
        x(u.PROCESSING, "");
    }

    @Override
    public final com.microblink.blinkid.fragment.overlay.reticle.o p() {
        p texts = this.d_3;
        return new com.microblink.blinkid.fragment.overlay.reticle.o(texts.g, texts.h, texts.i);
    }

    @Override
    public final com.microblink.blinkid.fragment.overlay.reticle.o q() {
        p texts = this.d_3;
        return new com.microblink.blinkid.fragment.overlay.reticle.o(texts.e, texts.f, texts.i);
    }

    @Override
    public final void r(v documentType) {
        r = documentType;
    }

    @Override
    public final com.microblink.blinkid.fragment.overlay.reticle.o s() {
        p texts = this.d_3;
        return new com.microblink.blinkid.fragment.overlay.reticle.o(texts.a, texts.b, texts.i);
    }

    @Override
    public final void t() {
        // Setting the flip flag first makes f pick back-side texts from now on, even if the
        // sequence below is skipped.
        l = true;

        u currentState = j;
        u flipCard = u.FLIP_CARD;
        // Nothing is queued while the state is already FLIP_CARD or SUCCESS_FIRST_SIDE, so
        // repeated calls during a flip don't stack tasks.
        if (currentState != flipCard) {
            u firstSide = u.SUCCESS_FIRST_SIDE;
            if (currentState != firstSide) {
                w(firstSide, "");
                // Timeline: the first-side success shows now, FLIP_CARD at firstSide.h, and
                // after-flip at the sum. If those were 1000 and 2000 ms, the flip would start at
                // 1000 ms and the back-side prompt at 3000 ms.
                long sum = flipCard.h + firstSide.h;
                a.postDelayed(
                        new StateChangeTask(this, flipCard, this.d_3.k),
                        firstSide.h
                );
                u afterFlip = u.AFTER_CARD_FLIP;
                a.postDelayed(
                        new StateChangeTask(this, afterFlip, ""),
                        sum
                );
                p texts = this.d_3;
                String backSideMessage = m ? texts.m : texts.l;
                // This is posted after the empty-message task with the same delay, so it runs
                // second and its back-side message is the one that remains.
                a.postDelayed(
                        new StateChangeTask(this, afterFlip, backSideMessage),
                        sum
                );
            }
        }
    }

    @Override
    public final com.microblink.blinkid.fragment.overlay.components.h u(com.microblink.blinkid.view.recognition.j cameraOverlayView) {
        com.microblink.blinkid.fragment.overlay.components.h controller =
                new com.microblink.blinkid.fragment.overlay.components.h();
        l style = c;
        // x is null when the torch is hidden; the controller also receives the overlay view and
        // style values g and f.
        controller.a(x, cameraOverlayView, style.g, style.f);
        return controller;
    }

    @Override
    public final void v() {
        m = true;
        // Shows the alternate back-side text at once and sets m so that f keeps using it.
        w(u.SENSING, d_3.m);
    }

    /**
     * Applies a state without any gate: it stamps the change time and updates j immediately, so
     * later x calls see the new state, then posts the view update with both states and the message
     * to the main thread.
     */
    public final void w(u requestedState, String message) {
        k_2 = System.currentTimeMillis();
        u previousState = j;
        j = requestedState;
        a.post(new q(this, previousState, requestedState, message));
    }

    public final void x(u requestedState, String message) {
        // k_2 starts at 0, so the first gated request passes the timing test, because the elapsed
        // time is the whole current epoch time.
        u currentState = j;
        if (currentState == requestedState) {
            // A repeated request only refreshes the timestamp, which extends the minimum display
            // time. DOCUMENT_NOT_FULLY_VISIBLE is not refreshed, so repeated requests for it can't
            // keep it on screen beyond its own h.
            if (currentState != u.DOCUMENT_NOT_FULLY_VISIBLE) {
                k_2 = System.currentTimeMillis();
            }
            return;
        }

        // ERROR Dialog state is an exception to timing requirements
        if (requestedState == u.ERROR_DIALOG ||
                currentState == u.SUCCESS ||
                (currentState.d && requestedState == u.PROCESSING) ||
                (currentState == u.PROCESSING && requestedState.e) ||
                // if currently displayed state is displayed long enough
                System.currentTimeMillis() - k_2 >= j.h) {

            // A state whose d or e flag is set gets a short haptic pulse before it is applied.
            if (requestedState.d || requestedState.e) {
                y();
            }

            w(requestedState, message);
        }
    }

    public final void y() {
        // Does nothing when vibration is off or the permission was missing; uses a 50 ms one-shot
        // on API 26 and later.
        if (q) {
            if (Build.VERSION.SDK_INT >= 26) {
                t.vibrate(android.os.VibrationEffect.createOneShot(50L, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                t.vibrate(50L);
            }
        }
    }
}
