/*
 * Holds one shared ComposableLambdaImpl per cashback partner slot: header, logo, title, subtitle,
 * item, footer, badge and action. Each wraps a singleton lambda under a fixed integer key, with
 * the tracked flag off, so every caller reuses the same instance. Instance is created before any
 * lambda field.
 */
package de.talrato.c24.commonUiCompose.components.cashbackpartner;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CashbackPartnerComponents {

    public static final CashbackPartnerComponents Instance = new CashbackPartnerComponents();

    /**
     * Fields with initializers run in textual order before the static block, so the header, logo,
     * title and subtitle exist first.
     */
    public static final ComposableLambdaImpl CashbackPartnerHeader = new ComposableLambdaImpl(2009598353, false, CashbackPartnerHeaderLambda.INSTANCE);

    public static final ComposableLambdaImpl CashbackPartnerLogo = new ComposableLambdaImpl(-92604551, false, CashbackPartnerLogoLambda.INSTANCE);

    public static final ComposableLambdaImpl CashbackPartnerTitle = new ComposableLambdaImpl(-136965140, false, CashbackPartnerTitleLambda.INSTANCE);

    public static final ComposableLambdaImpl CashbackPartnerSubtitle = new ComposableLambdaImpl(-1146628672, false, CashbackPartnerSubtitleLambda.INSTANCE);

    /**
     * Item, footer, badge and action are blank finals set only in the static block. Code that
     * reads them before that block finishes sees null.
     */
    public static final ComposableLambdaImpl CashbackPartnerItem;

    public static final ComposableLambdaImpl CashbackPartnerFooter;

    public static final ComposableLambdaImpl CashbackPartnerBadge;

    public static final ComposableLambdaImpl CashbackPartnerAction;

    static {
        new ComposableLambdaImpl(817539899, false, CashbackPartnerSubtitleExtraLambda.INSTANCE);
        // The assignments run in sequence, and each key differs from every other key in the class.
        CashbackPartnerItem = new ComposableLambdaImpl(1401010818, false, CashbackPartnerItemLambda.INSTANCE);
        new ComposableLambdaImpl(1525755773, false, CashbackPartnerItemExtraLambda.INSTANCE);
        CashbackPartnerFooter = new ComposableLambdaImpl(1458905752, false, CashbackPartnerFooterLambda.INSTANCE);
        new ComposableLambdaImpl(-523670381, false, CashbackPartnerFooterExtraLambda.INSTANCE);
        CashbackPartnerBadge = new ComposableLambdaImpl(115065881, false, CashbackPartnerBadgeLambda.INSTANCE);
        new ComposableLambdaImpl(-1820572738, false, CashbackPartnerBadgeExtraLambda.INSTANCE);
        CashbackPartnerAction = new ComposableLambdaImpl(-1575492301, false, CashbackPartnerActionLambda.INSTANCE);
        new ComposableLambdaImpl(308744110, false, CashbackPartnerActionExtraLambda.INSTANCE);
    }
}
