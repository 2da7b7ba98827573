/*
 * Rebuilds a GetCashbackPointsTransactionsResponse from a Parcel by reading its parts in the order
 * the writer stored them: the pagination first, then a size-prefixed list of transaction DTOs, and
 * last the status string.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.Pagination

public class GetCashbackPointsTransactionsResponseCreator : Parcelable.Creator<GetCashbackPointsTransactionsResponse> {
    override fun createFromParcel(source: Parcel): GetCashbackPointsTransactionsResponse {
        val _pagination = Pagination.CREATOR.createFromParcel(source)
        val _data_size = source.readInt()
        val _data_tmp = ArrayList<CashbackPointsTransactionDto>(_data_size)
        // When the size is 0, the range 0..-1 is empty, so no item is read.
        for (_i_data in 0.._data_size-1) {
            val _data_item = CashbackPointsTransactionDto.CREATOR.createFromParcel(source)
            _data_tmp.add(_data_item)
        }
        val _data =_data_tmp
        val _status = source.readString()!!
        return GetCashbackPointsTransactionsResponse(_pagination,_data,_status)
    }

    override fun newArray(size: Int): Array<GetCashbackPointsTransactionsResponse?> {
        return arrayOfNulls(size)
    }
}
