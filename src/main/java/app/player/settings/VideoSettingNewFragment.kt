/*
 * Runs the same settings flow as the dialog, but as a regular screen. It loads stored quality,
 * subtitle, volume and brightness preferences into three dropdowns, a switch and two seek bars.
 * The action button saves them, and the screen is left through the activity's back handling.
 * Unlike the dialog, it has no voice-language dropdown and no touch listener for collapsing
 * dropdowns. Every resume logs a screen view.
 */
package app.player.settings

import android.content.Context
import android.graphics.Rect
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.analytics.AnalyticsTracker
import app.ui.base.BaseVmFragment
import app.viewmodel.ViewModelHolder
import app.prefs.PreferencesManager
import com.quaretia.app.gapkids.R
import app.databinding.FragmentVideoDefualtSettingNewBinding
import javax.inject.Inject
import timber.log.Timber

class VideoSettingNewFragment : BaseVmFragment<FragmentVideoDefualtSettingNewBinding, VideoSettingNewViewModel>() {

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<VideoSettingNewViewModel>

    override fun getLayoutId() = R.layout.fragment_video_defualt_setting_new

    companion object {
        /**
         * Takes no arguments, so no Bundle is attached.
         */
        fun newInstance(): VideoSettingNewFragment {
            return VideoSettingNewFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not only on first display.
        AnalyticsTracker.logScreenView("allOver")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the preferences lookup below, which reads through viewModel.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, VideoSettingNewViewModel::class)

        with(binding) {
            firstSpinner.setItems(resources.getStringArray(R.array.quality).toList())

            secondSpinner.setItems(resources.getStringArray(R.array.language).toList())

            thirdSpinner.setItems(resources.getStringArray(R.array.subtitle_size).toList())


            if (firstSpinner.isExpanded()) {
                val rect = Rect()
                firstSpinner.getGlobalVisibleRect(rect)
            }

            if (secondSpinner.isExpanded()) {
                val rect = Rect()
                secondSpinner.getGlobalVisibleRect(rect)
            }

            if (thirdSpinner.isExpanded()) {
                val rect = Rect()
                thirdSpinner.getGlobalVisibleRect(rect)
            }

            // return@with only leaves the with block; since nothing follows it, no value is loaded
            // and no click handler is set when preferences are unavailable.
            val preferences: PreferencesManager? = viewModel?.dataManager?.preferencesManager ?: return@with

            firstSpinner.setSelectedPosition(preferences!!.getInt(getString(R.string.videoSettingQualityValue), 0))

            toggleSwitch.isChecked = preferences.getBoolean(getString(R.string.videoSettingSubtitle), true)

            secondSpinner.setSelectedPosition(preferences.getInt(getString(R.string.videoSettingSubtitleLanguage), 0))

            // Same string-to-position mapping as the dialog: "0.05"→0, "0.08"→1, "0.1"→2, anything
            // else → 1.
            preferences.getString(getString(R.string.videoSettingSubtitleSize), "0.08")?.toFloat()?.let {
                thirdSpinner.setSelectedPosition(when (it) {
                    .05f -> 0
                    .08f -> 1
                    .1f -> 2
                    else -> 1
                })
            }

            val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // progressSeekBar carries the volume; its max follows the music stream before the
            // stored value is applied.
            progressSeekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            progressSeekBar.progress = preferences.getInt(getString(R.string.videoSettingVoiceValue), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))


            // volumeSeekBar carries brightness, stored under the brightness key. It falls back to
            // the system setting, or to 100 if reading that fails.
            volumeSeekBar.progress = preferences.getInt(getString(R.string.videoSettingBrightnessValue), try {
                Settings.System.getInt(activity?.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            } catch (e: Exception) {
                Timber.e(e)
                100
            })


            // Save settings
            actionButton.setOnClickListener {
                // Each widget's state at click time is written under the key it was loaded from,
                // and the screen then closes through back handling. No voice language is saved
                // here.
                preferences.putInt(getString(R.string.videoSettingQualityValue), firstSpinner.getSelectedPosition())
                preferences.putBoolean(getString(R.string.videoSettingSubtitle), toggleSwitch.isChecked)
                preferences.putInt(getString(R.string.videoSettingSubtitleLanguage), secondSpinner.getSelectedPosition())
                preferences.putString(getString(R.string.videoSettingSubtitleSize), when (thirdSpinner.getSelectedPosition()) {
                    0 -> "0.05"
                    1 -> "0.08"
                    2 -> "0.1"
                    else -> "0.08"
                })
                preferences.putInt(getString(R.string.videoSettingVoiceValue), progressSeekBar.progress)
                preferences.putInt(getString(R.string.videoSettingBrightnessValue), volumeSeekBar.progress)


                // Close screen
                activity?.onBackPressed()
            }

            // Leaves the screen without saving.
            coverImage.setOnClickListener {
                // Close screen
                activity?.onBackPressed()
            }

        }

    }
}
