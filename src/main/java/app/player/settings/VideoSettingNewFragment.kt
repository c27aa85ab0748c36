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
        fun newInstance(): VideoSettingNewFragment {
            return VideoSettingNewFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("allOver")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, VideoSettingNewViewModel::class)

        with(binding) {
            spinnerQuality.items = resources.getStringArray(R.array.quality).toList()

            spinnerLanguage.items = resources.getStringArray(R.array.language).toList()

            spinnerSubtitleSize.items = resources.getStringArray(R.array.subtitle_size).toList()


            if (spinnerQuality.isExpanded) {
                val rect = Rect()
                spinnerQuality.getGlobalVisibleRect(rect)
            }

            if (spinnerLanguage.isExpanded) {
                val rect = Rect()
                spinnerLanguage.getGlobalVisibleRect(rect)
            }

            if (spinnerSubtitleSize.isExpanded) {
                val rect = Rect()
                spinnerSubtitleSize.getGlobalVisibleRect(rect)
            }

            val preferences: PreferencesManager? = viewModel?.dataManager?.preferencesManager ?: return@with

            spinnerQuality.selectedPosition = preferences!!.getInt(getString(R.string.videoSettingQualityValue), 0)

            switchSubtitle.isChecked = preferences.getBoolean(getString(R.string.videoSettingSubtitle), true)

            spinnerLanguage.selectedPosition = preferences.getInt(getString(R.string.videoSettingSubtitleLanguage), 0)

            preferences.getString(getString(R.string.videoSettingSubtitleSize), "0.08")?.toFloat()?.let {
                spinnerSubtitleSize.selectedPosition = when (it) {
                    .05f -> 0
                    .08f -> 1
                    .1f -> 2
                    else -> 1
                }
            }

            val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            seekBarVoice.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            seekBarVoice.progress = preferences.getInt(getString(R.string.videoSettingVoiceValue), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))


            seekBarBrightness.progress = preferences.getInt(getString(R.string.videoSettingBrightnessValue), try {
                Settings.System.getInt(activity?.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            } catch (e: Exception) {
                Timber.e(e)
                100
            })


            // Save settings
            buttonSave.setOnClickListener {
                preferences.putInt(getString(R.string.videoSettingQualityValue), spinnerQuality.selectedPosition)
                preferences.putBoolean(getString(R.string.videoSettingSubtitle), switchSubtitle.isChecked)
                preferences.putInt(getString(R.string.videoSettingSubtitleLanguage), spinnerLanguage.selectedPosition)
                preferences.putString(getString(R.string.videoSettingSubtitleSize), when (spinnerSubtitleSize.selectedPosition) {
                    0 -> "0.05"
                    1 -> "0.08"
                    2 -> "0.1"
                    else -> "0.08"
                })
                preferences.putInt(getString(R.string.videoSettingVoiceValue), seekBarVoice.progress)
                preferences.putInt(getString(R.string.videoSettingBrightnessValue), seekBarBrightness.progress)


                // Close screen
                activity?.onBackPressed()
            }

            buttonClose.setOnClickListener {
                // Close screen
                activity?.onBackPressed()
            }

        }

    }
}
