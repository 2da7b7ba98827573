/*
 * Turns every row of the owner's database cursor into a PhysicalCardDataEntity, as a Callable that
 * can be run repeatedly. The query comes from the constructor and is read by column position, so
 * its SELECT must supply nineteen columns in the order consumed here. The cursor is closed after
 * each run, but the query object is kept for reuse and released only in finalize.
 */
package de.talrato.c24.base.data.banking.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhysicalCardsQuery implements Callable<List<PhysicalCardDataEntity>> {
	public final PhysicalCardDaoImpl owner;
	public final RoomSQLiteQuery statement;

	public PhysicalCardsQuery(PhysicalCardDaoImpl physicalCardDaoImpl, final RoomSQLiteQuery statement) {
		this.owner = physicalCardDaoImpl;
		this.statement = statement;
	}

	@Override
	public final List<PhysicalCardDataEntity> call() {
		RoomDatabase roomDatabase = this.owner.database;
		// Passing false means no cursor copy. The query is not acquired here, so the same
		// statement serves every call.
		Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.statement, false);
		try {
			PhysicalCardDataEntity _item;
			// Presized to the row count. An empty cursor returns an empty list.
			List _result = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				// Columns 0 to 2 (id, card id and envelope name) are read without a null check.
				// Every later column maps SQL NULL to null first.
				final long _tmpId = cursor.getLong(0);
				final long _tmpCardId = cursor.getLong(1);
				final String _tmpEnvelopeName = cursor.getString(2);
				final String _tmpValidUntil;
				if (cursor.isNull(3)) {
					_tmpValidUntil = null;
				} else {
					_tmpValidUntil = cursor.getString(3);
				}
				final String _tmpLogicalCardStatus;
				if (cursor.isNull(4)) {
					_tmpLogicalCardStatus = null;
				} else {
					_tmpLogicalCardStatus = cursor.getString(4);
				}
				// The status text goes straight to its converter, which decides what null maps to.
				// Physical status and card design are handled the same way.
				LogicalCardStatus _tmpCardStatus = DatabaseConverters.toLogicalCardStatus(_tmpLogicalCardStatus);
				final String _tmpStatus;
				if (cursor.isNull(5)) {
					_tmpStatus = null;
				} else {
					_tmpStatus = cursor.getString(5);
				}
				PhysicalCardStatus _tmpPhysicalStatus = DatabaseConverters.toPhysicalCardStatus(_tmpStatus);
				final String _tmpDateDeactivated;
				if (cursor.isNull(6)) {
					_tmpDateDeactivated = null;
				} else {
					_tmpDateDeactivated = cursor.getString(6);
				}
				final String _tmpDateActivated;
				if (cursor.isNull(7)) {
					_tmpDateActivated = null;
				} else {
					_tmpDateActivated = cursor.getString(7);
				}
				final String _tmpDateReordered;
				if (cursor.isNull(8)) {
					_tmpDateReordered = null;
				} else {
					_tmpDateReordered = cursor.getString(8);
				}
				final String _tmpDateOrdered;
				if (cursor.isNull(9)) {
					_tmpDateOrdered = null;
				} else {
					_tmpDateOrdered = cursor.getString(9);
				}
				final String _tmpDateShipped;
				if (cursor.isNull(10)) {
					_tmpDateShipped = null;
				} else {
					_tmpDateShipped = cursor.getString(10);
				}
				final String _tmpCardDesign;
				if (cursor.isNull(11)) {
					_tmpCardDesign = null;
				} else {
					_tmpCardDesign = cursor.getString(11);
				}
				CardColorEnum _tmpDesign = DatabaseConverters.toCardColorEnum(_tmpCardDesign);
				final String _tmpCardType;
				if (cursor.isNull(12)) {
					_tmpCardType = null;
				} else {
					_tmpCardType = cursor.getString(12);
				}
				CardType _tmpType;
				if (_tmpCardType == null) {
					_tmpType = null;
				} else {
					// valueOf needs the stored text to equal a CardType constant name exactly. Any
					// other non-null text throws IllegalArgumentException and aborts the whole
					// read.
					_tmpType = CardType.valueOf(_tmpCardType);
				}

				final String _tmpCardSubType;
				if (cursor.isNull(13)) {
					_tmpCardSubType = null;
				} else {
					_tmpCardSubType = cursor.getString(13);
				}

				final String _tmpCardLabel;
				if (cursor.isNull(14)) {
					_tmpCardLabel = null;
				} else {
					_tmpCardLabel = cursor.getString(14);
				}

				final String _tmpAccountNumberToken;
				if (cursor.isNull(15)) {
					_tmpAccountNumberToken = null;
				} else {
					_tmpAccountNumberToken = cursor.getString(15);
				}

				final String _tmpCardNumberToken;
				if (cursor.isNull(16)) {
					_tmpCardNumberToken = null;
				} else {
					_tmpCardNumberToken = cursor.getString(16);
				}
				final String _tmpFeatures;
				if (cursor.isNull(17)) {
					_tmpFeatures = null;
				} else {
					_tmpFeatures = cursor.getString(17);
				}
				// A NULL features column skips the converter and leaves the list null, which then
				// throws IllegalStateException. A converter that returns null fails the same way.
				// Parent features below follow the same rule.
				List<CardFeatureEnum> _tmpFeatures_1 = null;
				if (_tmpFeatures != null) {
					_tmpFeatures_1 = DatabaseConverters.toCardFeatureList(_tmpFeatures);
				}
				if (_tmpFeatures_1 == null) {
					throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
				}
				final String _tmpParentFeatures;
				if (cursor.isNull(18)) {
					_tmpParentFeatures = null;
				} else {
					_tmpParentFeatures = cursor.getString(18);
				}
				List<CardFeatureEnum> _tmpParentFeatures_1 = null;
				if (_tmpParentFeatures != null) {
					_tmpParentFeatures_1 = DatabaseConverters.toCardFeatureList(_tmpParentFeatures);
				}
				if (_tmpParentFeatures_1 == null) {
					throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
				}
				// Arguments follow the PhysicalCardDataEntity constructor's order. Many
				// neighbouring arguments are Strings, so a swap would still compile.
				_item = new PhysicalCardDataEntity(_tmpId, _tmpCardId, _tmpEnvelopeName, _tmpValidUntil, _tmpCardStatus, _tmpPhysicalStatus, _tmpDateDeactivated, _tmpDateActivated, _tmpDateReordered, _tmpDateOrdered, _tmpDateShipped, _tmpDesign, _tmpType, _tmpCardSubType, _tmpCardLabel, _tmpAccountNumberToken, _tmpCardNumberToken, _tmpFeatures_1, _tmpParentFeatures_1);
				_result.add(_item);
			}
			return _result;
		} finally {
			// Only the cursor is closed on each call. The statement stays live for the next run.
			cursor.close();
		}
	}

	/**
	 * Because call may run many times, the shared query is released here, tying its lifetime to
	 * this object. When this happens depends on the garbage collector.
	 */
	@Override
	public final void finalize() {
		this.statement.release();
	}
}
