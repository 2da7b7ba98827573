/*
 * Room-backed access to the promotion_tiles table for the operations SmartHintDao declares. Each
 * write wraps its work in a small callable, or for the upserts a DaoCallDispatcher, that is given
 * this DAO, so that helper can reach the database, converter and adapters through the public
 * fields. Writes run either through CoroutinesRoom.execute with inTransaction set to true or
 * through RoomDatabaseKt.withTransaction. Reads share one query for non-dismissed tiles, offered
 * as an observed Flow and as a one-shot suspending call. The suspending methods take a
 * Continuation and return either the result or a suspension marker.
 */
package de.talrato.c24.platform.data;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PromotionTileRoomDao extends SmartHintDao {
    /**
     * One converter per DAO instance, public so objects that are handed this DAO can use it.
     */
    public final ConverterUtils converter = new ConverterUtils();
    /**
     * Every query and write below runs against this database, and each adapter is built with it.
     */
    public final RoomDatabase database;
    public final PromotionTileInsertionAdapter insertionAdapter;
    public final PromotionTileDismissedUpdate updateAdapter;
    public final PromotionTileDeletionAdapter deletionAdapter;
    /** Writes a stored tile anew (the fallback of an insert whose row exists). */
    public final PromotionTileUpdateAdapter replaceAdapter;
    public final PromotionTileSeenUpdate seenUpdate;

    /**
     * The five adapters are built eagerly, each receiving this DAO before construction finishes,
     * so an adapter constructor must not read fields assigned after it; for example, updateAdapter
     * is still null while replaceAdapter is being built.
     */
    public PromotionTileRoomDao(@NonNull RoomDatabase database) {
        this.database = database;
        insertionAdapter = new PromotionTileInsertionAdapter(this, database);
        replaceAdapter = new PromotionTileUpdateAdapter(this, database);
        updateAdapter = new PromotionTileDismissedUpdate(this, database);
        deletionAdapter = new PromotionTileDeletionAdapter(this, database);
        seenUpdate = new PromotionTileSeenUpdate(this, database);
    }

    @Override
    public final Object tryInsertOne(Object item, Continuation continuation) {
        PromotionTileEntity entity = (PromotionTileEntity) item;
        InsertPromotionTileCallable callable = new InsertPromotionTileCallable(this, entity);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // The caller's list goes to the callable as is, with no copy and no element cast, unlike
        // insertAll, which copies it.
        InsertPromotionTilesCallable callable = new InsertPromotionTilesCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object item, Continuation continuation) {
        PromotionTileEntity entity = (PromotionTileEntity) item;
        PromotionTileInsertCallable callable = new PromotionTileInsertCallable(this, entity);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // As in tryInsertAll, the list is passed without a copy and runs in one transaction.
        PromotionTileBatchInsertCallable callable = new PromotionTileBatchInsertCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object insertOne(Object item, Continuation continuation) {
        // Upserts go through RoomDatabaseKt.withTransaction with a DaoCallDispatcher, while the other writes use CoroutinesRoom.execute with a
        // dedicated callable. The same cast rule applies as in insert.
        PromotionTileEntity entity = (PromotionTileEntity) item;
        // withTransaction runs the dispatcher inside a single Room transaction, so the writes it
        // makes on this DAO commit or roll back together.
        DaoCallDispatcher call = new DaoCallDispatcher(this, entity, 12);
        return RoomDatabaseKt.withTransaction(database, call, continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        DaoCallDispatcher call = new DaoCallDispatcher(this, new ArrayList(list), 11);
        return RoomDatabaseKt.withTransaction(database, call, continuation);
    }

    @Override
    public final Object archiveAll(ArrayList list, Continuation continuation) {
        // The whole list goes to one callable in one transaction; an empty list is not filtered
        // out here and still reaches the callable.
        DeleteUnlistedPromotionTilesCallable callable = new DeleteUnlistedPromotionTilesCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Flow observePromotionTiles() {
        // Zero bound arguments, since the SQL has no placeholders. Non-dismissed rows come highest
        // priority first, with the higher id breaking ties; priorities 5, 5 and 2 with ids 3, 7
        // and 1 come out as ids 7, 3, 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `promotion_tiles`.`id` AS `id`, `promotion_tiles`.`key` AS `key`, `promotion_tiles`.`header_text` AS `header_text`, `promotion_tiles`.`header_color_light` AS `header_color_light`, `promotion_tiles`.`header_color_dark` AS `header_color_dark`, `promotion_tiles`.`body_text` AS `body_text`, `promotion_tiles`.`body_color_light` AS `body_color_light`, `promotion_tiles`.`body_color_dark` AS `body_color_dark`, `promotion_tiles`.`footer_cta_text` AS `footer_cta_text`, `promotion_tiles`.`footer_cta_color_light` AS `footer_cta_color_light`, `promotion_tiles`.`footer_cta_color_dark` AS `footer_cta_color_dark`, `promotion_tiles`.`footer_cta_background_color_light` AS `footer_cta_background_color_light`, `promotion_tiles`.`footer_cta_background_color_dark` AS `footer_cta_background_color_dark`, `promotion_tiles`.`footerImage` AS `footerImage`, `promotion_tiles`.`footer_icon_name` AS `footer_icon_name`, `promotion_tiles`.`footer_icon_type` AS `footer_icon_type`, `promotion_tiles`.`footer_icon_color_light` AS `footer_icon_color_light`, `promotion_tiles`.`footer_icon_color_dark` AS `footer_icon_color_dark`, `promotion_tiles`.`background_color_light` AS `background_color_light`, `promotion_tiles`.`background_color_dark` AS `background_color_dark`, `promotion_tiles`.`deeplink` AS `deeplink`, `promotion_tiles`.`created_date` AS `created_date`, `promotion_tiles`.`type` AS `type`, `promotion_tiles`.`priority` AS `priority`, `promotion_tiles`.`startDate` AS `startDate`, `promotion_tiles`.`endDate` AS `endDate`, `promotion_tiles`.`duration` AS `duration`, `promotion_tiles`.`seen` AS `seen`, `promotion_tiles`.`seenDate` AS `seenDate`, `promotion_tiles`.`dismissed` AS `dismissed`, `promotion_tiles`.`archivable` AS `archivable`, `promotion_tiles`.`androidVersion` AS `androidVersion`, `promotion_tiles`.`iosVersion` AS `iosVersion` FROM promotion_tiles WHERE dismissed = 0 ORDER BY priority DESC, id DESC",
                0);
        // Room's invalidation tracker watches these tables, so the flow re-runs the query and
        // emits a new list after any write to promotion_tiles. False means the read runs outside a
        // transaction.
        String[] tables = {"promotion_tiles"};
        QueryPromotionTilesCallable callable = new QueryPromotionTilesCallable(this, query);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @Override
    public final Object getHintById(Continuation continuation) {
        // Same columns, filter and ordering as observePromotionTiles, again with no bound
        // arguments, but run once instead of observed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `promotion_tiles`.`id` AS `id`, `promotion_tiles`.`key` AS `key`, `promotion_tiles`.`header_text` AS `header_text`, `promotion_tiles`.`header_color_light` AS `header_color_light`, `promotion_tiles`.`header_color_dark` AS `header_color_dark`, `promotion_tiles`.`body_text` AS `body_text`, `promotion_tiles`.`body_color_light` AS `body_color_light`, `promotion_tiles`.`body_color_dark` AS `body_color_dark`, `promotion_tiles`.`footer_cta_text` AS `footer_cta_text`, `promotion_tiles`.`footer_cta_color_light` AS `footer_cta_color_light`, `promotion_tiles`.`footer_cta_color_dark` AS `footer_cta_color_dark`, `promotion_tiles`.`footer_cta_background_color_light` AS `footer_cta_background_color_light`, `promotion_tiles`.`footer_cta_background_color_dark` AS `footer_cta_background_color_dark`, `promotion_tiles`.`footerImage` AS `footerImage`, `promotion_tiles`.`footer_icon_name` AS `footer_icon_name`, `promotion_tiles`.`footer_icon_type` AS `footer_icon_type`, `promotion_tiles`.`footer_icon_color_light` AS `footer_icon_color_light`, `promotion_tiles`.`footer_icon_color_dark` AS `footer_icon_color_dark`, `promotion_tiles`.`background_color_light` AS `background_color_light`, `promotion_tiles`.`background_color_dark` AS `background_color_dark`, `promotion_tiles`.`deeplink` AS `deeplink`, `promotion_tiles`.`created_date` AS `created_date`, `promotion_tiles`.`type` AS `type`, `promotion_tiles`.`priority` AS `priority`, `promotion_tiles`.`startDate` AS `startDate`, `promotion_tiles`.`endDate` AS `endDate`, `promotion_tiles`.`duration` AS `duration`, `promotion_tiles`.`seen` AS `seen`, `promotion_tiles`.`seenDate` AS `seenDate`, `promotion_tiles`.`dismissed` AS `dismissed`, `promotion_tiles`.`archivable` AS `archivable`, `promotion_tiles`.`androidVersion` AS `androidVersion`, `promotion_tiles`.`iosVersion` AS `iosVersion` FROM promotion_tiles WHERE dismissed = 0 ORDER BY priority DESC,id DESC",
                0);
        // The signal lets Room cancel the running SQLite query when the calling coroutine is
        // cancelled.
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        QueryPromotionTilesReleasingCallable callable = new QueryPromotionTilesReleasingCallable(this, query);
        // False runs the read outside a transaction; the returned value is whatever the callable
        // builds from the query.
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object setSeen(long id, boolean value, Continuation continuation) {
        // Argument order flips here: the callable takes the value first and then the id. The write
        // runs in its own transaction.
        SetSeenCallable callable = new SetSeenCallable(this, value, id);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object setDismissed(long id, boolean value, Continuation continuation) {
        // If the callable stores a nonzero dismissed value, the row drops out of both queries
        // above because they filter on dismissed = 0, and the flow emits a list without it.
        SetDismissedCallable callable = new SetDismissedCallable(this, value, id);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
