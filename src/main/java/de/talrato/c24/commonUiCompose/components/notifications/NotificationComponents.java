/*
 * Provides shared composable lambdas for notification presentations: banner, toast, dialog,
 * snackbar, badge, card and inline. Each wraps a singleton lambda under its own fixed key with
 * tracking off. All are built once when the class loads, with Instance first.
 */
package de.talrato.c24.commonUiCompose.components.notifications;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class NotificationComponents {

    public static final NotificationComponents Instance = new NotificationComponents();

    public static final ComposableLambdaImpl NotificationBanner = new ComposableLambdaImpl(-1422452684, false, NotificationBannerLambda.INSTANCE);

    public static final ComposableLambdaImpl NotificationToast = new ComposableLambdaImpl(852210686, false, NotificationToastLambda.INSTANCE);

    public static final ComposableLambdaImpl NotificationDialog = new ComposableLambdaImpl(-412089369, false, NotificationDialogLambda.INSTANCE);

    public static final ComposableLambdaImpl NotificationSnackbar = new ComposableLambdaImpl(-884086778, false, NotificationSnackbarLambda.INSTANCE);

    public static final ComposableLambdaImpl NotificationBadge = new ComposableLambdaImpl(999719584, false, NotificationBadgeLambda.INSTANCE);

    /**
     * NotificationCard and NotificationInline are blank finals filled only by the static block,
     * which runs after the initialized fields above; until it finishes, both read null.
     */
    public static final ComposableLambdaImpl NotificationCard;

    public static final ComposableLambdaImpl NotificationInline;

    static {
        new ComposableLambdaImpl(1330466203, false, NotificationBadgeExtraLambda.INSTANCE);
        // The card and inline assignments run in sequence, each with a key distinct from every
        // other key in the class.
        NotificationCard = new ComposableLambdaImpl(1312216241, false, NotificationCardLambda.INSTANCE);
        new ComposableLambdaImpl(2122658838, false, NotificationCardExtraLambda.INSTANCE);
        NotificationInline = new ComposableLambdaImpl(-1615178692, false, NotificationInlineLambda.INSTANCE);
        new ComposableLambdaImpl(-65014729, false, NotificationInlineExtraLambda.INSTANCE);
    }
}
