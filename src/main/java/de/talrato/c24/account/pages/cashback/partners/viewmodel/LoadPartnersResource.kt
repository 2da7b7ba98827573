package de.talrato.c24.account.pages.cashback.partners.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import org.koin.core.context.GlobalContext

/**
 * Loads the partners once and emits the result: the stored partners on success, else a
 * NET_ERROR without an internet connection and a GENERAL_ERROR otherwise.
 */
internal fun CashbackPartnerOverviewViewModel.loadPartnersResource(): LiveData<Resource<Array<CashbackPartnerEntity>>> =
    liveData {
        if (cashbackRepository.loadPartners()) {
            emit(Resource.success(cashbackRepository.getPartnersNow().toTypedArray()))
        } else {
            val connectivityManager = GlobalContext.get().get<Context>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val connected = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            emit(Resource.error(if (connected) ErrorType.GENERAL_ERROR else ErrorType.NET_ERROR))
        }
    }
