/*
 * Backs the contact bottom sheet. It takes its entry point from the arguments bundle, then loads
 * support information once and publishes service hours, a public holiday notice, a visibility flag
 * and a status text through LiveData. It also keeps the support phone number and e-mail for later
 * use. Each private MutableLiveData is exposed only through a read-only LiveData getter, so only
 * this class writes values.
 */
package de.talrato.c24.helpcenter.page.contact.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.helpcenter.page.contact.ContactBottomSheetFragmentArgs
import java.util.Arrays
import kotlinx.coroutines.launch

public class ContactViewModel(
  app: Application,
  protected val supportInformationRepository: SupportInformationDataSource,
  internal val crashUtils: CrashReporter,
  internal val intentUtil: FileShareHelper,
  val textProvider: PluralStringResources,
  protected val calendarProvider: DateProvider,
  protected val timeSynchronizer: TimeProvider,
  internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {
  private final val _serviceTimes: MutableLiveData<String>

  public val serviceTimes: LiveData<String>
    public get() = _serviceTimes

  private final val _serviceTimesVisible: MutableLiveData<Boolean>

  public val serviceTimesVisible: LiveData<Boolean>
    public get() = _serviceTimesVisible

  private final val _updatedAt: MutableLiveData<String>

  public val updatedAt: LiveData<String>
    public get() = _updatedAt

  private final val _publicHoliday: MutableLiveData<String?>

  public val publicHoliday: LiveData<String?>
    public get() = _publicHoliday

  /**
   * Stays null until the coroutine started in onCreate has finished, so callers that read it
   * earlier get null.
   */
  public var supportPhoneNumber: String? = null
    private set

  public var supportEmail: String? = null
    private set

  /**
   * Assigned synchronously in onCreate before the coroutine launches. Reading it before onCreate
   * has run throws, because the property is lateinit.
   */
  internal lateinit var entryPoint: ContactBottomSheetEntryPoint

  init {
    this._serviceTimes = MutableLiveData()
    this._serviceTimesVisible = MutableLiveData()
    this._updatedAt = MutableLiveData()
    this._publicHoliday = MutableLiveData()
  }

  public override fun onCreate(intent: Bundle): Unit {
    // Throws IllegalArgumentException when the bundle has no non-null entryPoint, so onCreate
    // fails before any loading starts.
    val args: ContactBottomSheetFragmentArgs = ContactBottomSheetFragmentArgs.Companion.fromBundle(intent!!)
    this.entryPoint = args.entryPoint
    // Runs in viewModelScope, so the work is cancelled together with the view model. All LiveData
    // values below are set in one pass after getSupportInformation returns.
    viewModelScope.launch {
      val supportInfo: SupportInformationEntity = this@ContactViewModel.supportInformationRepository.getSupportInformation()
      var serviceInfo: String = ""
      val supportWeekdayFrom: String = supportInfo.supportWeekdayFrom
      val supportWeekdayUntil: String = supportInfo.supportWeekdayUntil
      // A day group is added only when both its from and until values are non-blank. A blank or
      // whitespace-only value on either side drops that whole line.
      if (supportWeekdayFrom.isBlank() || supportWeekdayUntil.isBlank()) {
        serviceInfo += ""
      } else {
        val from: String = textProvider.getString(R.string.help_center_service_time_week_days)
        // The from and until values become the two format arguments. For example, 08:00 and 20:00
        // fill the first and second placeholders, and a newline follows.
        serviceInfo = serviceInfo + String.format(from, *Arrays.copyOf<Any?>(arrayOf<Any?>(supportWeekdayFrom, supportWeekdayUntil), 2)) + "\n"
      }
      val supportSaturdayFrom: String = supportInfo.supportSaturdayFrom
      val supportSaturdayUntil: String = supportInfo.supportSaturdayUntil
      if (supportSaturdayFrom.isBlank() || supportSaturdayUntil.isBlank()) {
        serviceInfo += ""
      } else {
        val from: String = textProvider.getString(R.string.help_center_service_time_saturday)
        serviceInfo = serviceInfo + String.format(from, *Arrays.copyOf<Any?>(arrayOf<Any?>(supportSaturdayFrom, supportSaturdayUntil), 2)) + "\n"
      }
      val supportSundayFrom: String = supportInfo.supportSundayFrom
      val supportSundayUntil: String = supportInfo.supportSundayUntil
      if (supportSundayFrom.isBlank() || supportSundayUntil.isBlank()) {
        serviceInfo += ""
      } else {
        val from: String = textProvider.getString(R.string.help_center_service_time_sunday)
        // Unlike the other two lines, the Sunday line gets no trailing newline. If Sunday is
        // blank, the text ends in a newline; if all three groups are blank, the text is empty.
        serviceInfo = serviceInfo + String.format(from, *Arrays.copyOf<Any?>(arrayOf<Any?>(supportSundayFrom, supportSundayUntil), 2))
      }
      _serviceTimes.setValue(serviceInfo)
      // Observers receive null rather than a text when no public holiday is active.
      _publicHoliday.setValue(supportInfo.supportActivePublicHoliday?.buildInformationText(textProvider, calendarProvider, timeSynchronizer))
      _serviceTimesVisible.setValue(supportInfo.currentlyActive || serviceInfo.isEmpty())
      _updatedAt.setValue(crashUtils.getSessionId())
      this@ContactViewModel.supportPhoneNumber = supportInfo.phoneNumber
      this@ContactViewModel.supportEmail = supportInfo.email
    }
  }
}
