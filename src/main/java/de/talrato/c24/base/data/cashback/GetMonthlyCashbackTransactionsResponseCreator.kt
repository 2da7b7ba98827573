/*
 * Rebuilds a GetMonthlyCashbackTransactionsResponse from a Parcel, reading fields strictly in the
 * written order, because a mismatch shifts every later read. Each nullable field except the date
 * is preceded by an int flag: 0 means null and nothing more is read for that field, while any
 * other value means the value follows.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionDto
import java.util.Date

public class GetMonthlyCashbackTransactionsResponseCreator : Parcelable.Creator<GetMonthlyCashbackTransactionsResponse> {
    override fun createFromParcel(source: Parcel): GetMonthlyCashbackTransactionsResponse {
        val _month = source.readString()!!
        // For example, a flag of 1 followed by 7 yields a count of 7, and a lone 0 yields null.
        val _transactionCount = if (source.readInt() == 0)
            null
        else
            source.readInt()
        // The date is read through Java serialization and has no separate flag, so a null that was
        // written comes back as null.
        val _date = source.readSerializable() as Date?
        val _processing = if (source.readInt() == 0)
            null
        else
            source.readInt() != 0
        val _eligibility = if (source.readInt() == 0)
            null
        else
            source.readInt()
        val _cashbackAmount = if (source.readInt() == 0)
            null
        else
            source.readInt()
        // Booleans are stored as an int after the flag, where 0 reads as false and any other value
        // as true.
        val _approved = if (source.readInt() == 0)
            null
        else
            source.readInt() != 0
        val _pagination = if (source.readInt() == 0)
            null
        else
            Pagination.CREATOR.createFromParcel(source)
        // The size and that many TransactionDto items are read only when the flag is non-zero.
        val _transactions = if (source.readInt() == 0)
            null
        else {
            val _transactions_size = source.readInt()
            val _transactions_tmp = ArrayList<TransactionDto>(_transactions_size)
            for (_i_transactions in 0.._transactions_size-1) {
                val _transactions_item = TransactionDto.CREATOR.createFromParcel(source)
                _transactions_tmp.add(_transactions_item)
            }
            _transactions_tmp
        }
        return GetMonthlyCashbackTransactionsResponse(_month,_transactionCount,_date,_processing,_eligibility,_cashbackAmount,_approved,_pagination,_transactions)
    }

    override fun newArray(size: Int): Array<GetMonthlyCashbackTransactionsResponse?> {
        return arrayOfNulls(size)
    }
}
