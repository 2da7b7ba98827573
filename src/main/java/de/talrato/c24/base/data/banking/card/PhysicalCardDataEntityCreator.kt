/*
 * Rebuilds a PhysicalCardDataEntity from a parcel by reading each field in a fixed order, which
 * must match the order the entity was written in, since a Parcel carries no field names. Strings
 * are read as they come, and nullable enums use an int flag followed by a name. The card type is
 * handed to CardType's creator.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.CardColorEnum

@Suppress("CyclomaticComplexMethod", "ComplexMethod")
object PhysicalCardDataEntityCreator : Parcelable.Creator<PhysicalCardDataEntity> {
    override fun createFromParcel(source: Parcel?): PhysicalCardDataEntity {
        val id = source!!.readLong()
        val logicalCardId = source.readLong()
        // nameOnCard must be present, so a null string throws here, unlike the nullable strings
        // read below.
        val nameOnCard = source.readString()!!
        val validUntil = source.readString()
        val parentStatus = if (source.readInt() == 0) null else LogicalCardStatus.valueOf(source.readString()!!)
        val cardStatus = if (source.readInt() == 0) null else PhysicalCardStatus.valueOf(source.readString()!!)
        val dateDeactivated = source.readString()
        val dateActivated = source.readString()
        val dateReordered = source.readString()
        val dateOrdered = source.readString()
        val dateShipped = source.readString()
        val design = if (source.readInt() == 0) null else CardColorEnum.valueOf(source.readString()!!)
        val cardType = if (source.readInt() == 0) null else CardType.CREATOR.createFromParcel(source)
        val cardSubType = source.readString()
        val cardLabel = source.readString()
        val accountNumber = source.readString()
        val cardNumber =  source.readString()
        val featuresSize = source.readInt()
        // Unlike the nullable enum fields, feature entries carry no flag: a count of 2 reads
        // exactly two names, and a null name throws.
        val features = mutableListOf<CardFeatureEnum>()
        for(i in 0 until featuresSize) {
            features.add(CardFeatureEnum.valueOf(source.readString()!!))
        }
        // Parent features follow the card's own features in the same count-then-names layout.
        val parentFeaturesSize = source.readInt()
        val parentFeatures = mutableListOf<CardFeatureEnum>()
        for(i in 0 until parentFeaturesSize) {
            parentFeatures.add(CardFeatureEnum.valueOf(source.readString()!!))
        }
        return PhysicalCardDataEntity(id, logicalCardId, nameOnCard, validUntil, parentStatus, cardStatus
            , dateDeactivated, dateActivated, dateReordered, dateOrdered, dateShipped, design, cardType
            , cardSubType, cardLabel, accountNumber, cardNumber, features, parentFeatures
        )
    }

    override fun newArray(size: Int) = kotlin.arrayOfNulls<PhysicalCardDataEntity>(size)
}
