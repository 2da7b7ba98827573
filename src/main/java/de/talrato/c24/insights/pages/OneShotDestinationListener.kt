package de.talrato.c24.insights.pages

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Holds the destination that was current when it was created; with a null destination the id check
 * below never matches.
 */
internal class OneShotDestinationListener(
       private val destination: NavDestination?,
       private val controller: NavController,
       private val liveData: MutableLiveData<Boolean>?,
       private val result: Observer<Boolean>
) : NavController.OnDestinationChangedListener {

       override fun onDestinationChanged(
              controller: NavController,
              destination: NavDestination,
              arguments: Bundle?
       ) {
              // Stays registered until the destination it was created for is shown again,
              // then detaches itself and the result observer and clears the result.
              if (this.destination?.id == destination.id) {
                     this.controller.removeOnDestinationChangedListener(this)
                     this.liveData?.removeObserver(this.result)
                     this.liveData?.postValue(null)
              }
       }
}
