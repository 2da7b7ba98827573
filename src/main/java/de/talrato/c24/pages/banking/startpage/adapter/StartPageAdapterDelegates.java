/*
 * Combines twenty-one listener and handler interfaces into one start page delegate type without
 * adding methods of its own, so one object implementing it can be handed to any code that expects
 * one of the parent interfaces. The parent contracts are merged as they stand, so changing any of
 * them changes what every implementer of this type must provide.
 */
package de.talrato.c24.pages.banking.startpage.adapter;

import de.talrato.c24.base.delegates.TextValueListener;
import de.talrato.c24.base.delegates.addAccount.AddAccountListener;
import de.talrato.c24.base.delegates.promotionTile.PromotionTileClickListener;
import de.talrato.c24.pages.banking.startpage.delegates.QuickActionListener;
import de.talrato.c24.base.delegates.tileError.TileErrorListener;
import de.talrato.c24.base.delegates.tileInfo.TileInfoListener;
import de.talrato.c24.pages.banking.startpage.data.StartPageAction;
import de.talrato.c24.pages.banking.startpage.delegates.ActionListener;
import de.talrato.c24.pages.banking.startpage.delegates.EntityListener;
import de.talrato.c24.pages.banking.startpage.delegates.FormListener;
import de.talrato.c24.pages.banking.startpage.delegates.NavListener;
import de.talrato.c24.base.delegates.tileInfo.InfoClickHandler;
import de.talrato.c24.pages.banking.startpage.delegates.ItemCallbacks;
import de.talrato.c24.pages.banking.startpage.delegates.PagerListener;
import de.talrato.c24.pages.banking.startpage.delegates.RecyclerListener;
import de.talrato.c24.pages.banking.startpage.delegates.RefreshListener;
import de.talrato.c24.pages.banking.startpage.delegates.StartPageItemHandler;
import de.talrato.c24.pages.banking.startpage.delegates.StartPageListener;
import de.talrato.c24.pages.banking.startpage.delegates.StartPageSectionListener;
import de.talrato.c24.pages.banking.startpage.delegates.StartPageTileListener;
import de.talrato.c24.pages.banking.startpage.delegates.TextEventListener;
import de.talrato.c24.pages.banking.startpage.delegates.TextListener;

import kotlin.Metadata;

/**
 * ItemCallbacks is bound to StartPageAction here, so its item callbacks take that type; where two
 * parents declare the same method signature, one implementation serves both.
 */
@Metadata
public interface StartPageAdapterDelegates extends ActionListener, RefreshListener,
		TextEventListener, TextListener, TextValueListener, PagerListener,
		AddAccountListener, NavListener, StartPageListener, PromotionTileClickListener, QuickActionListener,
		StartPageTileListener, RecyclerListener, EntityListener, InfoClickHandler, StartPageSectionListener,
		TileErrorListener, ItemCallbacks<StartPageAction>, FormListener,
		TileInfoListener, StartPageItemHandler {
}
