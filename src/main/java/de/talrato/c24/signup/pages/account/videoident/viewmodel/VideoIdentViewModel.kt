/*
 * Backs the signup screen shown when video identification is not available right now. onCreate
 * loads the business-hours status and the support information, keeps the daily from and until
 * strings in cutoffTime and holidayTitle, and builds the title. The PermissionController callbacks
 * end either in scheduleNotification, which posts a reminder at the cutoff time, or in
 * businessHoursOpen being set to false. scheduleNotification depends on cutoffTime being filled by
 * onCreate and on cutoffPassed from onCutoffPassed, and it turns on the business-hours override
 * after posting.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import de.talrato.c24.base.navigation.emitMissingPermissionNotification
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.NotificationHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.permissions.PermissionController
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.signup.composables.promocodeBottomSheet.launch
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Calendar

class VideoIdentViewModel(
    app: Application,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    val businessHourRepository: BusinessHoursChecker,
    private val supportInformationRepository: SupportInformationDataSource,
    private val timeSynchronizer: TimeProvider,
    val notificationHelper: NotificationHelper,
    private val calendarProvider: DateProvider,
    private val textProvider: PluralStringResources,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    val notificationRepository: NotificationManager3,
    val intentUtil: FileShareHelper,
    val buildProvider: ProductInfo,
) : SignupAccountViewModel(
        shouldShowJointAccountBannerUseCase,
        pdfNavigationHandler,
        promoCodeBottomSheetComponentModel,
        app,
        promoCodeRepository,
        pdfRepository,
    ),
    PermissionController {
    override var trackingScreen: String = "accountCreationVideoIdentNotAvailable2"

    /**
     * Mutable and exposed only for tests; the UI reads it through titleLiveData.
     */
    @VisibleForTesting
    val title: MutableLiveData<String> = MutableLiveData()
    val titleLiveData: LiveData<String> = title
    val businessHoursOpen: MutableLiveData<Boolean> = MutableLiveData()
    val businessHoursOpenLiveData: LiveData<Boolean> = businessHoursOpen
    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * value, and the value is dropped when none is collecting.
     */
    val notificationPermissionFlow = MutableSharedFlow<Unit>()

    @VisibleForTesting
    var cutoffPassed: Boolean = false

    @VisibleForTesting
    val permissionFlow = MutableSharedFlow<Unit>()

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        viewModelScope.launch {
            // Published before the support information is fetched, so the UI can react before the
            // title is ready.
            val businessHoursOpen = businessHourRepository.checkBusinessHours()
            businessHoursOpen.let {
                this@VideoIdentViewModel.businessHoursOpen.value = it
            }
            val supportInformation = supportInformationRepository.getSupportInformationOrDefault()
            val holidayItem = supportInformation.legiActivePublicHoliday
            // Must be set before scheduleNotification runs, since a blank value makes it do
            // nothing.
            cutoffTime = supportInformation.legiSupportDailyFrom
            holidayTitle = supportInformation.legiSupportDailyUntil
            waitForCutoff(supportInformationRepository, timeSynchronizer)
            // Falls back to the generic wait text built from cutoffTime and holidayTitle when
            // there is no public-holiday item or its text comes back null.
            this@VideoIdentViewModel.title.value = holidayItem
                ?.buildInformationText(textProvider, calendarProvider, timeSynchronizer)
                ?: textProvider.getFormattedString(
                    R.string.video_ident_wait_explanation_signup,
                    cutoffTime,
                    holidayTitle,
                )
        }
    }

    override fun observeLocationPermission(): MutableSharedFlow<Unit> = permissionFlow

    override fun observeNotificationPermission(): MutableSharedFlow<Unit> = notificationPermissionFlow

    override fun observeCameraPermission(): MutableSharedFlow<Unit> = permissionFlow

    override fun onCutoffPassed() {
        cutoffPassed = true
    }

    override fun requestPermissions(host: FragmentActivity) {
        NavigationUtils2.handlePermissionResult(this, true, host)
    }

    /**
     * Only schedules the reminder, and only when the context is an Activity; a null or
     * non-Activity context does nothing.
     */
    override fun openAppSettings(context: Context?) {
        viewModelScope.launch {
            (context as? Activity)?.let { activity ->
                scheduleNotification(activity)
            }
        }
    }

    override fun checkPermissions(context: Context) {
        intentUtil.clearTempFiles(context)
    }

    override fun dismissRationale() {
        businessHoursOpen.value = false
    }

    /**
     * The missing-permission notification is emitted before businessHoursOpen is cleared, both
     * inside one coroutine.
     */
    override fun onPermissionDenied() {
        viewModelScope.launch {
            this@VideoIdentViewModel.emitMissingPermissionNotification(
                textProvider,
            )
            this@VideoIdentViewModel.businessHoursOpen.value = false
        }
    }

    @VisibleForTesting
    suspend fun scheduleNotification(activity: Activity) {
        // A blank cutoff time skips scheduling entirely, including the override update below.
        if (cutoffTime.isNotBlank()) {
            val calendar = timeSynchronizer.calendar()
            if (cutoffPassed) {
                // Once the cutoff has passed, the reminder moves to the same hour and minute
                // tomorrow; otherwise it stays on today.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            calendar.set(Calendar.SECOND, 0)
            // For "08:30", parseTime yields (8, 30), giving minute 30 and hour 8, so the reminder
            // is set for 08:30:00 today or tomorrow.
            calendar.set(Calendar.MINUTE, parseTime(cutoffTime).second)
            calendar.set(Calendar.HOUR_OF_DAY, parseTime(cutoffTime).first)
            val updatedTimeInMillis = calendar.timeInMillis
            val title = textProvider.getString(R.string.video_ident_push_title)
            val message = textProvider.getString(R.string.video_ident_push_message)

            notificationHelper.showNotification(
                updatedTimeInMillis,
                title,
                message,
                activity,
                calendarProvider,
            )
            // Set only after the notification was handed over; NotificationPermissionCoroutine
            // resets it to false when no request is wanted.
            businessHourRepository.setBusinessHoursOverride(true)
        }
    }

    /**
     * Reads "H:M" or a bare hour: "9" becomes (9, 0) and "18:45" becomes (18, 45). Parts after a
     * second colon are ignored, and non-numeric parts throw NumberFormatException.
     */
    private fun parseTime(timeText: String): Pair<Int, Int> {
        if (timeText.contains(":")) {
            val time = timeText.split(":")
            return Pair(time[0].toInt(), time[1].toInt())
        }
        return Pair(timeText.toInt(), 0)
    }
}
