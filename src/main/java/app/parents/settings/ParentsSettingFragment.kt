/*
 * Parent-controls settings screen that loads stored settings from the view model into switches,
 * text inputs and seek bars, and writes each change the user makes back through view-model calls,
 * mostly updateLimits. onViewCreated builds the view model and attaches the LiveData observers.
 * onResume then refreshes the widgets from stored state, attaches every click and change listener,
 * and asks the view model for the settings, whose answer arrives through parentSettingResult.
 * Code-entry dialogs open when the view model emits events, and they pass the typed code back to
 * it. After a successful save with sleep time enabled, an exact alarm is set for the returned
 * sleep time.
 */
package app.parents.settings

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.databinding.SettingsFormBinding
import app.di.j2.ContentHistoryFragment
import app.notification.helper.createAgeRangeDialog
import app.notification.helper.createInputDialog
import app.notification.helper.createTimePickerDialog
import app.player.settings.VideoSettingNewFragment
import app.search.ui.SearchedContentFragment
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import java.util.Calendar
import javax.inject.Inject
import org.sollador.android.model.response.DefaultAge.ParentSettingResult
import org.sollador.android.model.response.confirmAge.ConfirmAge
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.fragment.setting.parents.SleepTimeAlarmReceiver

/**
 * viewModel stays null until onViewCreated assigns it, which is why every call in this class goes
 * through viewModel?.
 */
class ParentsSettingFragment : BaseFragment<SettingsFormBinding, ParentSettingViewModel>() {
    /**
     * Injected holder that builds ParentSettingViewModel scoped to this fragment; it must be
     * injected before onViewCreated runs.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ParentSettingViewModel>

    /**
     * Holds the most recently created code-entry dialog, SMS or age. The ageConfirmed observer
     * dismisses it and onDestroy cancels it if it is still showing.
     */
    var dialog: Dialog? = null
    /**
     * Each picker click replaces this reference, so onDestroy can only cancel the last picker
     * created.
     */
    var timePickerDialog: Dialog? = null
    override val layoutId: Int = R.layout.parents_setting_fragment

    override fun showError(view: View, error: Throwable) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only dialogs that are still showing, so no dialog outlives the fragment.
        dialog?.takeIf { it.isShowing }?.cancel()
        timePickerDialog?.takeIf { it.isShowing }?.cancel()
    }

    /**
     * On the first resume, updateSettingsUi writes stored values before any listener is attached.
     * On later resumes the listeners from the previous pass are still set, so they fire for each
     * value that changes. fetchSettings runs last and shows the progress bar.
     */
    override fun onResume() {
        super.onResume()
        updateSettingsUi()
        setupSleepAndWakeListeners()
        setupAppLimitListeners()
        setupContentViewListeners()
        setupKidDownloadSwitch()
        setupFragmentVideoButton()
        setupAgeRangeClick()
        setupContentHistoryClick()
        setupSearchHistoryButton()
        setupResetPinButton()
        fetchSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getInt("_EXTRA.SHOW_MODE")

        // Must run before the observe calls below, since they all read viewModel.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, ParentSettingViewModel::class)
        observeResults()
        observeLiveDatas()
        observeFirstLiveData()
        // When the back stack changes and the last fragment in the list is this one, the widgets
        // are re-read from stored state. This picks up values that a screen opened over this one
        // may have stored.
        fragmentManager?.addOnBackStackChangedListener {
            fragmentManager?.fragments?.let {
                if (it.isNotEmpty()) {
                    if (it[it.size - 1] is ParentsSettingFragment) {
                        updateSettingsUi()
                    }
                }
            }
        }
    }

    private fun observeFirstLiveData() {
        // Any ageConfirmed emission closes the stored code dialog, which is how the SMS dialog
        // closes after its code is accepted.
        viewModel?.ageConfirmed?.observe(viewLifecycleOwner) {
            dialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    private fun observeLiveDatas() {
        // Each ConfirmAge emission opens the four-digit age code dialog; each defaultResponseEvent
        // emission opens the six-digit SMS dialog.
        viewModel?.confirmAgeLiveData?.observe(viewLifecycleOwner) {
            showConfirmAgeDialog(it)
        }

        viewModel?.confirmAgeResponse?.observe(viewLifecycleOwner) { _ ->

        }
        viewModel?.defaultResponseEvent?.observe(viewLifecycleOwner) {
            showSmsDialog()
        }
    }

    //region UI Update Functions

    private fun updateSettingsUi() {
        // Sleep Time
        binding.seventhSwitch.isChecked = isSleepTimeEnabled()
        // The inputs are enabled or disabled to follow the switch state just restored.
        setSleepTimeEnabled(binding.seventhSwitch.isChecked)

        // "00:00" is shown when the view model or the stored value is null.
        binding.sixthInput.setText(
            viewModel?.getStringState("SLEEP_TIME_LIMIT") ?: "00:00"
        )
        binding.eighthInput.setText(
            viewModel?.getStringState("WAKE_UP_TIME_LIMIT") ?: "00:00"
        )

        // App Usage Limitation
        binding.secondSwitch.isChecked =
            viewModel?.getBooleanState("APP_USING_LIMITATION_SWITCH_ENABLED") == true
        setAppLimitEnabled(binding.secondSwitch.isChecked)

        // One stored value drives both the text and the seek bar. For example, 45 shows "45" and
        // sets progress 45, which SeekBar clamps to its own range.
        val appUsageTime =
            viewModel?.getIntState("APP_USING_LIMITATION_TIME") ?: 0
        binding.firstInput.setText(appUsageTime.toString())
        binding.secondSeekBar.progress = appUsageTime

        // Content View Limitation
        binding.fourthSwitch.isChecked =
            viewModel?.getBooleanState("CONTENT_VIEW_LIMITATION_SWITCH_ENABLED") == true
        setContentViewLimitEnabled(binding.fourthSwitch.isChecked)

        val contentViewTime =
            viewModel?.getIntState("CONTENT_VIEW_LIMITATION_TIME") ?: 0
        binding.thirdInput.setText(contentViewTime.toString())
        binding.fourthSeekBar.progress = contentViewTime

        // Other settings
        binding.fifthSwitch.isChecked =
            viewModel?.getBooleanStateDefaultTrue("KID_DOWNLOAD_PERMISSION_SWITCH_ENABLED") == true

        // The stored preference is an index into R.array.quality, defaulting to 0. It must lie
        // inside the array bounds, or asList()[...] throws IndexOutOfBoundsException.
        val videoQualityText =
            resources.getStringArray(R.array.quality)
                .asList()[viewModel?.dataManager?.preferencesManager?.getInt(getString(R.string.videoSettingQualityValue), 0) ?: 0]
        binding.eighthLabel.text = videoQualityText
    }

    /**
     * The setEnabled helpers only toggle whether the inputs accept interaction; they never change
     * the stored values.
     */
    private fun setSleepTimeEnabled(enabled: Boolean) {
        binding.sixthInput.isEnabled = enabled
        binding.eighthInput.isEnabled = enabled
    }

    private fun setAppLimitEnabled(enabled: Boolean) {
        binding.firstInput.isEnabled = enabled
        binding.secondSeekBar.isEnabled = enabled
    }

    private fun setContentViewLimitEnabled(enabled: Boolean) {
        binding.thirdInput.isEnabled = enabled
        binding.fourthSeekBar.isEnabled = enabled
    }

    /**
     * A null view model or a null stored flag both count as disabled.
     */
    private fun isSleepTimeEnabled(): Boolean =
        viewModel?.getBooleanState("SLEEP_TIME_SWITCH_ENABLED") == true

    //endregion

    //region Setup Listeners

    private fun setupSleepAndWakeListeners() {
        // The switch enables the two time inputs and stores the new flag in the view model.
        binding.seventhSwitch.setOnCheckedChangeListener { _, isChecked ->
            setSleepTimeEnabled(isChecked)
            viewModel?.setSleepTimeSwitch(isChecked)
            binding.setChecked(true)
        }

        binding.sixthInput.setOnClickListener {
            // The picked time is stored as today's millis through setSleepTimeLimit and as a
            // string without zero padding, so 7:05 becomes "7:5".
            timePickerDialog = createTimePickerDialog(
                requireContext(),
                resources.configuration.orientation,
                { dialog, _, timePicker ->
                    val timeString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        setSleepTimeLimit(timePicker.hour, timePicker.minute)
                        "${timePicker.hour}:${timePicker.minute}"
                    } else {
                        @Suppress("DEPRECATION")
                        setSleepTimeLimit(timePicker.currentHour, timePicker.currentMinute)
                        "${timePicker.currentHour}:${timePicker.currentMinute}"
                    }
                    // Choosing a sleep time also sets the sleep switch to true in the view model
                    // and saves the time string there.
                    viewModel?.setSleepTimeSwitch(true)
                    viewModel?.setSleepTimeLimit(timeString)
                    binding.sixthInput.setText(timeString)
                    dialog.dismiss()
                    binding.setChecked(true)
                })
            timePickerDialog?.show()
        }

        // The wake-up picker stores only the millis through setWakeUpTimeLimit and shows the text.
        // It makes no switch or string call on the view model.
        binding.eighthInput.setOnClickListener {
            timePickerDialog = createTimePickerDialog(
                requireContext(),
                resources.configuration.orientation,
                { dialog, _, timePicker ->
                    val timeString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        setWakeUpTimeLimit(timePicker.hour, timePicker.minute)
                        "${timePicker.hour}:${timePicker.minute}"
                    } else {
                        @Suppress("DEPRECATION")
                        setWakeUpTimeLimit(timePicker.currentHour, timePicker.currentMinute)
                        "${timePicker.currentHour}:${timePicker.currentMinute}"
                    }
                    binding.eighthInput.setText(timeString)
                    dialog.dismiss()
                    binding.setChecked(true)
                })
            timePickerDialog?.show()
        }
    }

    private fun setupAppLimitListeners() {
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            setAppLimitEnabled(isChecked)
            viewModel?.setAppUsingLimitationSwitch(isChecked)
            binding.setChecked(true)
        }

        binding.secondSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic progress changes from updateSettingsUi also
            // rewrite the text and call updateLimits.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.firstInput.setText(progress.toString())
                viewModel?.updateLimits(appLimitTime = progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun setupContentViewListeners() {
        binding.fourthSwitch.setOnCheckedChangeListener { _, isChecked ->
            setContentViewLimitEnabled(isChecked)
            viewModel?.setContentViewLimitationSwitch(isChecked)
            binding.setChecked(true)
        }

        binding.fourthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // As with the app-limit bar, every progress change, user or programmatic, updates the
            // text and sends contentLimitTime to the view model.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.thirdInput.setText(progress.toString())
                viewModel?.updateLimits(contentLimitTime = progress)
                binding.setChecked(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun setupKidDownloadSwitch() {
        // Each toggle sends the new download permission straight to updateLimits.
        binding.fifthSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel?.updateLimits(downloadByKidLimit = isChecked)
            binding.setChecked(true)
        }
    }

    private fun setupResetPinButton() {
        // The button asks the view model for the profile state; no other work happens here.
        binding.saveButton.setOnClickListener {
                viewModel?.fetchProfileState()
        }
    }

    private fun setupAgeRangeClick() {
        binding.firstValue.setOnClickListener {
            // Choosing a range requests the profile state, sends the chosen id to updateLimits and
            // closes the dialog. The second lambda only dismisses.
            createAgeRangeDialog(
                requireContext(),
                { dialog, id ->
                    viewModel?.fetchProfileState()
                    viewModel?.updateLimits(ageRange = id)
                    dialog.dismiss()
                },
                { dialog -> dialog.dismiss() }).show()
        }
    }

    private fun setupContentHistoryClick() {
        binding.thirdRow.setOnClickListener {
            addFragment(ContentHistoryFragment.create(), "ContentHistory")
        }
    }

    private fun setupSearchHistoryButton() {
        binding.sixthRow.setOnClickListener {
            addFragment(SearchedContentFragment.newInstance(), "SearchHistory")
        }
    }

    private fun setupFragmentVideoButton() {
        binding.eighthLabel.setOnClickListener {
            addFragment(
                VideoSettingNewFragment.newInstance(),
                "FragmentVideoSetting"
            )
            binding.setChecked(true)
        }
    }

    /** Opens [f] over these settings in either host: ActivityMain adds it its own way, ParentSettingActivity on its lyt_wrapper. */
    private fun addFragment(f: Fragment, tag: String) {
        (activity as? ActivityMain)?.addFragment(f, tag)
            ?: parentFragmentManager.beginTransaction().add(R.id.lyt_wrapper, f, tag).addToBackStack(tag).commit()
    }

    //endregion

    //region Data Handling

    private fun fetchSettings() {
        // The progress bar stays visible until either the parentSettingResult observer or the
        // errorMessage observer hides it.
        showProgress()
        viewModel?.fetchParentSettings()
    }

    private fun showSaveSuccess(result: ParentSettingResult?) {
        Toast.makeText(context, "تنظیمات با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show()

        // kidsSleepTime is taken as epoch millis. The alarm is set only while the stored sleep
        // switch is enabled, and a null time skips the alarm.
        result?.kidsSleepTime?.toLong()?.let { time ->
            if (isSleepTimeEnabled()) {
                Calendar.getInstance().apply { timeInMillis = time }
                scheduleSleepAlarm(time, "SLEEP_TIME_LIMIT")
            }
        }
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun observeResults() {
        // When pair.first is non-null, it is saved and the age range label is updated from it. The
        // success toast and the alarm follow only when pair.second is true.
        viewModel?.parentSettingResult?.observe(viewLifecycleOwner) { pair ->
            hideProgress()
            pair.first?.let {
                viewModel?.saveParentSettings(it)
                updateAgeRangeText(it.ageRangeTitle, it.ageRangeId)
            }
            if (pair.second) {
                showSaveSuccess(pair.first)
            }
        }

        viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
            hideProgress()
            // Any error message hides the progress bar and is shown as a long toast.
            Toast.makeText(context, "$error ", Toast.LENGTH_LONG).show()
        }
    }
    //endregion

    //region Helper Functions

    private fun setSleepTimeLimit(hour: Int, minute: Int) {
        // todayAt builds a Calendar for the given hour and minute, and its millis go to
        // updateLimits; the wake-up helper below does the same with wakeTimeLimit.
        viewModel?.todayAt(hour, minute)?.let {
            viewModel?.updateLimits(sleepTimeLimit = it.timeInMillis)
        }
    }

    private fun setWakeUpTimeLimit(hour: Int, minute: Int) {
        viewModel?.todayAt(hour, minute)?.let {
            viewModel?.updateLimits(wakeTimeLimit = it.timeInMillis)
        }
    }

    private fun showSmsDialog() {
        // Confirming sends a non-empty six-character code to changeProfilePermission without
        // dismissing. The dialog stays open until it is cancelled or the ageConfirmed observer
        // dismisses it. The resend link requests the profile state and changes its own label.
        dialog = createInputDialog(
            requireContext(),
            hint = R.string.waiting_for_sms,
            enabled = true,
            confirmText = R.string.save,
            cancelText = R.string.close,
            cancelable = true,
            confirmAction = { dialog, message, _, _ ->
                if (message.isNotEmpty()) saveConfirmedPassword(message)
            },
            cancelAction = { dialog, _, _, _ -> dialog.dismiss() },
            callBackSendAgainText = { _, textView ->
                viewModel?.fetchProfileState()
                textView.text = " ارسال شد"
            },
            prefix = R.string.six_star,
            inputType = 2,
            textLength = 6,
            maxLength = 6
        )?.also { it.show() }
    }

    private fun showConfirmAgeDialog(model: ConfirmAge) {
        // Confirming a non-empty four-character code calls confirmAge and closes the dialog at
        // once. An empty code just closes it. The resend link calls resendSms through
        // clearSession.
        dialog = createInputDialog(
            requireContext(),
            hint = R.string.waiting_for_sms,
            enabled = true,
            confirmText = R.string.save,
            cancelText = R.string.close,
            cancelable = true,
            confirmAction = { dialog, message, _, _ ->
                if (message.isNotEmpty()) savePassword(message)
                dialog.dismiss()
            },
            cancelAction = { dialog, _, _, _ -> dialog.dismiss() },
            callBackSendAgainText = { _, textView ->
                clearSession()
                textView.text = " ارسال شد"
            },
            prefix = R.string.four_star,
            textLength = 4,
            maxLength = 4
        )?.also { it.show() }
    }

    private fun savePassword(message: String) {
        viewModel?.confirmAge(message)
    }

    private fun saveConfirmedPassword(message: String) {
        viewModel?.changeProfilePermission(message)
    }

    private fun clearSession() {
        viewModel?.resendSms()
    }

    private fun updateAgeRangeText(title: String?, ageRangeId: Int?) {
        // A blank title falls back to fixed text only for ids 1 and 3; any other id leaves the
        // current label unchanged.
        if (title.isNullOrBlank()) {
            when (ageRangeId) {
                1 -> binding.firstValue.text = "-- 0-7"
                3 -> binding.firstValue.text = "-- 7-14"
            }
        } else {
            binding.firstValue.text = title
        }
    }

    private fun scheduleSleepAlarm(timeInMillis: Long, action: String) {
        // The action string is the key passed by showSaveSuccess and travels with the broadcast to
        // SleepTimeAlarmReceiver.
        val intent = Intent(context, SleepTimeAlarmReceiver::class.java).apply {
            this.action = action
        }

        // FLAG_UPDATE_CURRENT keeps one PendingIntent and refreshes its contents. FLAG_IMMUTABLE
        // is required when targeting API 31 and later.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0, // one request code, so a new save replaces the earlier alarm
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP uses wall-clock millis and wakes the device. A time already in the past makes
        // AlarmManager fire right away.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
    }

    //endregion

    companion object {

        /**
         * Stores showMode under "_EXTRA.SHOW_MODE", the same key onViewCreated reads from
         * arguments.
         */
        fun newInstance(showMode: Int): ParentsSettingFragment {
            return ParentsSettingFragment().apply {
                arguments = Bundle().apply { putInt("_EXTRA.SHOW_MODE", showMode) }
            }
        }
    }
}
