/*
 * Shows a full-screen, untitled dialog that loads stored video preferences into four dropdowns, a
 * switch and two seek bars, and writes them back when the save button is tapped. These preferences
 * are quality, subtitle on/off, subtitle language and size, voice volume and language, and
 * brightness. The view model is fetched first because the preferences manager is reached through
 * it. Each widget is filled from the same key that the save handler later writes, so every read
 * pairs with a write. A touch listener on a divider collapses any expanded dropdown that the touch
 * misses.
 */
package app.player.settings

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import app.ui.base.BaseDialogFragment
import app.viewmodel.ViewModelHolder
import app.prefs.PreferencesManager
import com.quaretia.app.gapkids.R
import app.databinding.SettingsBinding2
import javax.inject.Inject
import timber.log.Timber

class VideoSettingDialog : BaseDialogFragment<SettingsBinding2, VideoSettingDialogViewModel>() {

    /**
     * Read in onViewCreated, so injection must have happened by then or the lateinit access
     * throws.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<VideoSettingDialogViewModel>

    override val layoutId get() = R.layout.fragment_video_default_settings

    companion object {}

    /**
     * Builds the window by hand with no title bar, a transparent background, the no-animation
     * style and match-parent size. Its content is a match-parent RelativeLayout. activity!! throws
     * if the fragment is not attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rl = RelativeLayout(activity!!)
        rl.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return Dialog(activity!!).apply {
            // Android only accepts a window feature request made before setContentView, so this
            // call has to stay first.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(rl)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.DialogNoAnimation
            // Dialog windows otherwise wrap their content; this stretches the window to fill the
            // screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the preferences lookup below, which goes through viewModel.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, VideoSettingDialogViewModel::class)

        with(binding) {
            // Item order in each array defines the positions stored as ints, so reordering an
            // array changes what saved positions mean.
            spinnerFirst.setItems(resources.getStringArray(R.array.quality).toList())

            spinnerSecond.setItems(resources.getStringArray(R.array.language).toList())

            spinnerThird.setItems(resources.getStringArray(R.array.subtitle_size).toList())

            spinnerFourth.setItems(resources.getStringArray(R.array.language).toList())

            // Collapse any open spinner when a touch lands outside of it
            divider5.setOnTouchListener { _, event ->
                if (spinnerFirst.isExpanded()) {
                    // The touch's raw position is tested against the spinner's visible bounds; a
                    // touch inside, such as a tap on its own list, leaves it open.
                    val rect = Rect()
                    spinnerFirst.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        spinnerFirst.collapse()
                    }
                }

                if (spinnerSecond.isExpanded()) {
                    val rect = Rect()
                    spinnerSecond.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        spinnerSecond.collapse()
                    }
                }

                if (spinnerThird.isExpanded()) {
                    val rect = Rect()
                    spinnerThird.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        spinnerThird.collapse()
                    }
                }

                if (spinnerFourth.isExpanded()) {
                    val rect = Rect()
                    spinnerFourth.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        spinnerFourth.collapse()
                    }
                }

                // Returning false leaves the touch unconsumed, so it still reaches the divider's
                // other handling.
                return@setOnTouchListener false
            }

            // This return leaves onViewCreated entirely: without a preferences manager no value is
            // loaded and neither button gets a click handler.
            val preferences: PreferencesManager = viewModel?.dataManager?.preferencesManager ?: return

            // Defaults when a key is absent are position 0 for the dropdowns and subtitles on.
            spinnerFirst.setSelectedPosition(preferences.getInt(getString(R.string.videoSettingQualityValue), 0))

            switchEnabled.isChecked = preferences.getBoolean(getString(R.string.videoSettingSubtitle), true)

            spinnerSecond.setSelectedPosition(preferences.getInt(getString(R.string.videoSettingSubtitleLanguage), 0))

            // Size is stored as a string and mapped to a position: "0.05"→0, "0.08"→1, "0.1"→2.
            // Any other number falls back to position 1, so "0.12" gives 1.
            preferences.getString(getString(R.string.videoSettingSubtitleSize), "0.08")?.toFloat()?.let {
                spinnerThird.setSelectedPosition(when (it) {
                    .05f -> 0
                    .08f -> 1
                    .1f -> 2
                    else -> 1
                })
            }

            val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // The max is set before progress so the stored volume is placed on the music stream's
            // own scale, not the seek bar's default one.
            seekBarSecond.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            // With no stored volume, the music stream's current level is shown.
            seekBarSecond.progress = preferences.getInt(getString(R.string.videoSettingVoiceValue), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))

            spinnerFourth.setSelectedPosition(preferences.getInt(getString(R.string.videoSettingVoiceLanguage), 0))

            // With no stored brightness, the system brightness setting is read; if that read
            // fails, the error is logged and 100 is used.
            seekBarFirst.progress = preferences.getInt(getString(R.string.videoSettingBrightnessValue), try {
                Settings.System.getInt(activity?.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            } catch (e: Exception) {
                Timber.e(e)
                100
            })


            // Save settings
            buttonDiscount.setOnClickListener {
                // Values are taken from the widgets at click time, so changes are lost if the
                // dialog is closed any other way.
                preferences.putInt(getString(R.string.videoSettingQualityValue), spinnerFirst.getSelectedPosition())
                preferences.putBoolean(getString(R.string.videoSettingSubtitle), switchEnabled.isChecked)
                preferences.putInt(getString(R.string.videoSettingSubtitleLanguage), spinnerSecond.getSelectedPosition())
                // Inverse of the loading mapping; an unexpected position is stored as "0.08".
                preferences.putString(getString(R.string.videoSettingSubtitleSize), when (spinnerThird.getSelectedPosition()) {
                    0 -> "0.05"
                    1 -> "0.08"
                    2 -> "0.1"
                    else -> "0.08"
                })
                preferences.putInt(getString(R.string.videoSettingVoiceValue), seekBarSecond.progress)
                preferences.putInt(getString(R.string.videoSettingVoiceLanguage), spinnerFourth.getSelectedPosition())
                preferences.putInt(getString(R.string.videoSettingBrightnessValue), seekBarFirst.progress)

                // Close Dialog
                dismiss()
            }

            // Closes without writing anything.
            fabAction.setOnClickListener {
                // Close Dialog
                dismiss()
            }

        }

    }


}
