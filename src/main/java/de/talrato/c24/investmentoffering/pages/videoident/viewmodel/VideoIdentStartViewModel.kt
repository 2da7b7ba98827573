/*
 * Backs the screen shown while video ident is unavailable. onCreate loads the stored override flag
 * and the support hours, builds the wait text and lets the base class wait for the cutoff. Start
 * notifications are scheduled through the companion's scheduleStartNotification, called from
 * openAppSettings here and from RequestNotificationPermissionJob, which reads this class's public
 * fields. scheduleForTomorrow, set by onCutoffPassed, moves that notification to the next day.
 * Camera and location requests share permissionEvents, while notification requests use
 * startEvents.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.navigation.emitMissingPermissionNotification
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.supportinformation.SupportInformationReader
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.NotificationHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionController
import de.talrato.c24.security.data.videoident.businesshours.usecases.BusinessHourQueryUseCase
import de.talrato.c24.security.data.videoident.businesshours.usecases.BusinessHourSyncUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Calendar

class VideoIdentStartViewModel(
    app: Application,
    private val supportInformationRepository: SupportInformationDataSource,
    private val getSupportInformationUseCase: SupportInformationReader,
    val setBusinessHoursStartNotificationUseCase: BusinessHourSyncUseCase,
    private val getBusinessHoursStartNotificationUseCase: BusinessHourQueryUseCase,
    private val timeSynchronizer: TimeProvider,
    val notificationHelper: NotificationHelper,
    private val calendarProvider: DateProvider,
    private val textProvider: PluralStringResources,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    val notificationRepository: NotificationManager3,
    val intentUtil: FileShareHelper,
    val buildProvider: ProductInfo,
) : BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository),
    PermissionController {

    /**
     * Once set to true it stays true for this instance; nothing here resets it.
     */
    private var scheduleForTomorrow = false

    val startEvents = MutableSharedFlow<Unit>()
    val permissionEvents = MutableSharedFlow<Unit>()
    override var trackingScreen: String = "1ClickInvestmentRelegiVideoIdentNotAvailable"

    internal val waitExplanation = MutableLiveData<String>()
    /**
     * Same LiveData instance as waitExplanation, so a write through either name reaches the same
     * observers.
     */
    val waitExplanationState: MutableLiveData<String> = waitExplanation

    val permissionGranted = MutableLiveData<Boolean>()
    /**
     * Same instance as permissionGranted.
     */
    val permissionGrantedState: MutableLiveData<Boolean> = permissionGranted

    companion object {
        suspend fun scheduleStartNotification(viewModel: VideoIdentStartViewModel, activity: Activity) {
            // A blank cutoffTime schedules nothing and leaves the override flag untouched.
            if (viewModel.cutoffTime.isNotBlank()) {
                val calendar = viewModel.timeSynchronizer.getCalendar()

                if (viewModel.scheduleForTomorrow) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }

                // Example: cutoffTime "9:30" gives 09:30:00 on the provider's current date, or on
                // the following date if scheduleForTomorrow is set.
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MINUTE] = parseTimeOfDay(viewModel.cutoffTime).second
                calendar[Calendar.HOUR_OF_DAY] = parseTimeOfDay(viewModel.cutoffTime).first

                val inMillis = calendar.timeInMillis

                // Schedule the notification for the cutoff time
                inMillis.let {
                    viewModel.notificationHelper.showNotification(
                        it,
                        viewModel.textProvider.getString(R.string.video_ident_push_title),
                        viewModel.textProvider.getString(R.string.video_ident_push_message),
                        activity,
                        viewModel.calendarProvider,
                    )
                }

                // onCreate reads this stored flag back through checkBusinessHours, and
                // RequestNotificationPermissionJob resets it to false when cancelling.
                viewModel.setBusinessHoursStartNotificationUseCase.repository.setBusinessHoursOverride(true)
            }
        }

        fun parseTimeOfDay(timeOfDay: String): Pair<Int, Int> {
            // Examples: "8" gives (8, 0) and "08:15" gives (8, 15). Parts after a second colon are
            // ignored, and any non-numeric part throws NumberFormatException.
            return if (timeOfDay.contains(":")) {
                val splittedTime = timeOfDay.split(":")
                Pair(splittedTime[0].toInt(), splittedTime[1].toInt())
            } else {
                Pair(timeOfDay.toInt(), 0)
            }
        }
    }

    override fun observeCameraPermission(): MutableSharedFlow<Unit> {
        // Camera and location share one flow, so a collector cannot tell which of them was
        // requested.
        return permissionEvents
    }

    override fun observeLocationPermission(): MutableSharedFlow<Unit> {
        return permissionEvents
    }

    override fun requestPermissions(fragment: FragmentActivity) {
        NavigationUtils.handlePermissionResult(this, true, fragment)
    }

    override fun observeNotificationPermission(): MutableSharedFlow<Unit> {
        // RequestNotificationPermissionJob emits into this flow when notifications are off and
        // should be asked for.
        return startEvents
    }

    override fun onCutoffPassed() {
        scheduleForTomorrow = true
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // Check if cutoff has set a notification override
        viewModelScope.launch {
            permissionGranted.value = getBusinessHoursStartNotificationUseCase.repository.checkBusinessHours()

            // Retrieve cutoff time
            val supportInformation = getSupportInformationUseCase.supportInformationRepository.getSupportInformationOrDefault()
            val holiday = supportInformation.legiActivePublicHoliday
            // cutoffTime and holidayTitle are assigned before waitForCutoff runs and before the
            // fallback text below formats them.
            cutoffTime = supportInformation.legiSupportDailyFrom

            holidayTitle = supportInformation.legiSupportDailyUntil

            waitForCutoff(supportInformationRepository, timeSynchronizer)

            // Set wait explanation text
            waitExplanation.value =
                holiday?.buildInformationText(textProvider, calendarProvider, timeSynchronizer)
                    ?: textProvider.getFormattedString(
                        R.string.video_ident_wait_explanation_signup,
                        cutoffTime,
                        holidayTitle,
                    )
        }
    }

    override fun openAppSettings(context: Context) {
        // Schedules the start notification only when the context is an Activity; any other context
        // does nothing.
        viewModelScope.launch {
            (context as? Activity)?.let { scheduleStartNotification(this@VideoIdentStartViewModel, it) }
        }
    }

    override fun checkPermissions(context: Context) {
        // Only clears temporary files; no permission is requested here.
        intentUtil.clearTempFiles(context)
    }

    override fun dismissRationale() {
        // Dismissing the rationale counts as not granted.
        permissionGranted.value = false
    }

    override fun onPermissionDenied() {
        // permissionGranted becomes false only after emitMissingPermissionNotification has
        // returned.
        viewModelScope.launch {
            emitMissingPermissionNotification(textProvider)
            permissionGranted.value = false
        }
    }
}
