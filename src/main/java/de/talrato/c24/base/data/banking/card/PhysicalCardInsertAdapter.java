/*
 * Writes one PhysicalCardDataEntity into physical_card_data through an INSERT OR IGNORE statement
 * with nineteen placeholders. bind fills placeholders 1 to 19 in the same order as the column list
 * in createQuery: nullable strings are bound as NULL or text, enums are stored by their name(),
 * and both feature lists are turned into text by DatabaseConverters. Because conflicts are
 * ignored, an insert that hits an existing key leaves the stored row as it was instead of failing.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.base.database.DatabaseConverters;

public final class PhysicalCardInsertAdapter extends EntityInsertionAdapter {
    public final PhysicalCardDaoImpl dao;

    public PhysicalCardInsertAdapter(PhysicalCardDaoImpl physicalCardDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = physicalCardDaoImpl;
    }

    /**
     * Placeholder indices are 1-based and must line up with the column list in createQuery; moving
     * a column in one place but not the other stores values under the wrong column.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        PhysicalCardDataEntity physicalCardDataEntity = (PhysicalCardDataEntity) entity;
        statement.bindLong(1, physicalCardDataEntity.getId());
        statement.bindLong(2, physicalCardDataEntity.getLogicalCardId());
        // name_on_card is bound with bindString and has no null branch, so the entity must supply
        // a value.
        statement.bindString(3, physicalCardDataEntity.getNameOnCard());
        if (physicalCardDataEntity.getValidUntil() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, physicalCardDataEntity.getValidUntil());
        }
        // Enums are stored as their name() text, the same strings the readers turn back into
        // constants, so renaming a constant leaves rows stored under the old name unreadable by
        // valueOf.
        LogicalCardStatus parentStatus = physicalCardDataEntity.getParentStatus();
        String parentStatusName = parentStatus != null ? parentStatus.name() : null;
        if (parentStatusName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, parentStatusName);
        }
        PhysicalCardStatus cardStatus = physicalCardDataEntity.getCardStatus();
        String cardStatusName = cardStatus != null ? cardStatus.name() : null;
        if (cardStatusName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, cardStatusName);
        }
        if (physicalCardDataEntity.getDateDeactivated() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, physicalCardDataEntity.getDateDeactivated());
        }
        if (physicalCardDataEntity.getDateActivated() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, physicalCardDataEntity.getDateActivated());
        }
        if (physicalCardDataEntity.getDateReordered() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, physicalCardDataEntity.getDateReordered());
        }
        if (physicalCardDataEntity.getDateOrdered() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, physicalCardDataEntity.getDateOrdered());
        }
        if (physicalCardDataEntity.getDateShipped() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, physicalCardDataEntity.getDateShipped());
        }
        // design is stored by name like the statuses; a null design binds NULL.
        CardColorEnum design = physicalCardDataEntity.getDesign();
        String designName = design != null ? design.name() : null;
        if (designName == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, designName);
        }
        CardType cardType = physicalCardDataEntity.getCardType();
        String cardTypeName = cardType != null ? cardType.name() : null;
        if (cardTypeName == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, cardTypeName);
        }
        if (physicalCardDataEntity.getCardSubType() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, physicalCardDataEntity.getCardSubType());
        }
        if (physicalCardDataEntity.getCardLabel() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, physicalCardDataEntity.getCardLabel());
        }
        if (physicalCardDataEntity.getAccountNumber() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, physicalCardDataEntity.getAccountNumber());
        }
        if (physicalCardDataEntity.getCardNumber() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, physicalCardDataEntity.getCardNumber());
        }
        // Features are turned into text by DatabaseConverters; a null result binds NULL, and the
        // readers in this package throw on NULL in this column.
        String featuresJson = DatabaseConverters.fromCardFeatureList(physicalCardDataEntity.getFeatures());
        if (featuresJson == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, featuresJson);
        }
        // parent_features is encoded the same way and bound at 19, the last placeholder.
        String parentFeaturesJson = DatabaseConverters.fromCardFeatureList(physicalCardDataEntity.getParentFeatures());
        if (parentFeaturesJson == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, parentFeaturesJson);
        }
    }

    /**
     * OR IGNORE makes SQLite skip a row that would break a constraint, such as a duplicate id,
     * without raising an error; insertAndReturnId then reports -1 for that row.
     */
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `physical_card_data` (`id`,`logical_card_id`,`name_on_card`,`valid_until`,`parent_status`,`card_status`,`date_deactivated`,`date_activated`,`date_reordered`,`date_ordered`,`date_shipped`,`design`,`card_type`,`subtype`,`label`,`account_number`,`card_number`,`features`,`parent_features`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
