/*
 * Navigation action to the month details screen that carries one CashbackMonthlyPointsEntity. Each
 * read of arguments builds a new Bundle and stores the entity under the key
 * cashbackMonthlyPointsEntity, as a Parcelable or a Serializable depending on its class.
 */
package de.talrato.c24.account.pages.cashback.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity

import java.io.Serializable

data class ActionNavigateToMonthDetailsScreen(
    val cashbackMonthlyPointsEntity: CashbackMonthlyPointsEntity
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToMonthDetailsScreen

    override val arguments: Bundle
        @Suppress("DEPRECATION")
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both is stored as a Parcelable.
            // A class implementing neither makes every read of arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(CashbackMonthlyPointsEntity::class.java)) {
                result.putParcelable(
                    "cashbackMonthlyPointsEntity",
                    cashbackMonthlyPointsEntity as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(CashbackMonthlyPointsEntity::class.java)) {
                result.putSerializable(
                    "cashbackMonthlyPointsEntity",
                    cashbackMonthlyPointsEntity as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    CashbackMonthlyPointsEntity::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum."
                )
            }
            return result
        }
}
