/*
 * Shows an in-app message in a full-screen dialog or as a system notification, taking the message
 * either from the arguments or by fetching it by id through ShoppingPaymentViewModel.
 * onViewCreated gets the view model, registers observers, wires the close button and only then
 * reads the arguments, so a fetch started from readArguments reports into observers that are
 * already registered. The action button either asks the view model for result text on unread
 * messages or runs the button action directly. The result-text observer then runs the action on
 * the view model's current message detail. Button id 1 submits an order whose payment response
 * opens a payment URL, id 4 opens the subscription screen, and the others only dismiss.
 */
package app.inappmessage

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.databinding.DialogInAppMessageBinding
import app.notification.helper.createProgressDialog
import app.ui.base.BaseDialogFragment
import app.util.PaymentLauncher
import app.ui.callback.ActionPair
import app.image.ImageLoader
import app.viewmodel.ViewModelHolder
import org.sollador.android.model.response.appMessage.AppMessageDetail
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.subscription.ActivitySubscription
import com.quaretia.app.gapkids.R

class InAppMessageDialog : BaseDialogFragment<DialogInAppMessageBinding, ShoppingPaymentViewModel>() {

    companion object Factory {
        /**
         * A null messageId is stored as -1, which readArguments treats as no id; a passed detail
         * takes precedence over any id.
         */
        fun newInstance(messageId: Int? = null, appMessageDetails: AppMessageDetail? = null): InAppMessageDialog {
            return InAppMessageDialog()
                .apply {
                    arguments = bundleOf(
                        Pair("_EXTRA.MESSAGE_ID", messageId ?: -1),
                        Pair("_EXTRA.APP_MESSAGE", appMessageDetails),
                    )
                }
        }
    }

    /**
     * Created only by startCountdown when the expiry is positive; cancelled when the action button
     * is clicked and in onStop.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Lazy, so requireContext runs only on the first order submission, when the fragment is
     * attached.
     */
    private val progressDialog: Dialog by lazy {
        createProgressDialog(requireContext(), message = getString(R.string.please_wait))
    }

    /**
     * Used in onViewCreated to get the view model scoped to this fragment, before any observer
     * touches viewModel!!.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ShoppingPaymentViewModel>

    override val layoutId: Int = R.layout.dialog_in_app_message

    private fun observeViewModel() {
        viewModel!!.messageDetail.observe(viewLifecycleOwner) { detail -> showDialog(detail) }
        // The emitted text is ignored; this re-reads messageDetail.value, so if it holds no value
        // the receiver is null and no branch of handleDetailAction matches.
        viewModel!!.resultText.observe(viewLifecycleOwner) { viewModel!!.messageDetail.value.handleDetailAction() }
        viewModel!!.paymentResponse.observe(viewLifecycleOwner) {
            // A null paymentUrl is passed as an empty string, with 1002 as the request code.
            PaymentLauncher.openUrl(
                requireActivity(),
                it.paymentUrl ?: "",
                1002
            )
            dismiss()
        }
    }

    private fun setupCloseButton() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun loadMessageById(messageId: Int) {
        // The first callback hides the close button and content while loading; showDialog makes
        // them visible again only for type 1 messages.
        viewModel?.fetchMessageDetail(
            ActionPair(
                firstCallback = {
                    binding.btnClose.visibility = View.GONE
                    binding.layoutContent.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                },
                secondCallback = {
                    binding.progressBar.visibility = View.GONE
                }
            ),
            messageId
        )
    }

    private fun startCountdown(appMessageDetail: AppMessageDetail) {
        // expireAfterSeen is read as epoch seconds and turned into milliseconds; a null expiry
        // becomes 0 and takes the else branch. Example: an expiry of now plus 3661 seconds gives
        // tillMinutes of about 3,661,000 ms.
        val expTime = appMessageDetail.expireAfterSeen?.times(1000) ?: 0L
        val tillMinutes = expTime - System.currentTimeMillis()

        binding.layoutCountdown.visibility = View.VISIBLE

        when (expTime > 0) {
            true -> {
                binding.btnAction.isEnabled = true
                countDownTimer = object : CountDownTimer(tillMinutes, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        TimeUnit.MILLISECONDS.apply {
                            // Remaining time is recomputed from the wall clock on each tick rather
                            // than from millisUntilFinished. Example: diff 3661 gives hours 1,
                            // minutes 1, seconds 1, shown as "01"; hours are not wrapped, so 90000
                            // seconds shows 25.
                            val diff: Long = toSeconds(expTime) - toSeconds(System.currentTimeMillis())
                            val second = diff % 60
                            val minutes = diff / 60 % 60
                            val hours = diff / 3600

                            binding.txtHours.text = "%02d".format(hours).buildStyledTitle("ساعت")
                            binding.txtMinutes.text = "%02d".format(minutes).buildStyledTitle("دقیقه")
                            binding.txtSeconds.text = "%02d".format(second).buildStyledTitle("ثانیه")
                        }
                    }

                    // The dialog closes itself when the countdown reaches zero.
                    override fun onFinish() {
                        dismiss()
                    }
                }
                countDownTimer?.start()
            }

            else -> {
                // With no expiry the button is disabled, the counters show zeros, a toast is shown
                // and the dialog dismisses at once.
                binding.btnAction.isEnabled = false
                binding.txtHours.text = "00"
                binding.txtMinutes.text = "00"
                binding.txtSeconds.text = "00"
                binding.btnAction.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.color.ef_grey
                )
                binding.btnAction.text = resources.getString(R.string.close)
                Toast.makeText(requireContext(), "پیشنهادی وجود ندارد", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    /**
     * Parses button.info as comma-separated "key:value" entries after removing spaces. Example:
     * "id: 12, qty: 3" becomes "id:12" and "qty:3", so submitOrder gets "12" and 3. An entry
     * without exactly one colon gives null. toInt throws NumberFormatException on a non-integer
     * quantity.
     */
    private fun AppMessageDetail?.handleButtonParams() {
        val offerId = this?.button?.info?.let {
            val list = it.replace(" ", "").split(",")

            val id = when (list.size >= 1) {
                true -> {
                    val split = list[0].split(":")
                    when (split.size == 2) {
                        true -> split[1]
                        else -> null
                    }
                }

                else -> null
            }

            val quantity = when (list.size >= 2) {
                true -> {
                    val split = list[1].split(":")
                    when (split.size == 2) {
                        true -> split[1]
                        else -> null
                    }
                }

                else -> null
            }

            Pair(id, quantity)
        }

        // The progress dialog brackets the request; its result reaches the paymentResponse
        // observer, which opens the payment URL and dismisses.
        viewModel?.submitOrder(
            ActionPair(
                firstCallback = { progressDialog.show() },
                secondCallback = { progressDialog.dismiss() },
            ),
            offerId?.first,
            offerId?.second?.toInt()
        )

    }

    /**
     * With neither a detail nor an id, nothing is bound and the dialog stays as inflated.
     */
    private fun readArguments() {
        val messageId = arguments?.getInt("_EXTRA.MESSAGE_ID", -1) ?: -1
        val appMessageDetail = arguments?.getParcelable<AppMessageDetail>("_EXTRA.APP_MESSAGE")

        when {
            appMessageDetail != null -> showDialog(appMessageDetail)
            messageId != -1 -> loadMessageById(messageId)
        }
    }

    /**
     * The body view is made visible only for a non-empty body; otherwise its layout visibility is
     * left unchanged.
     */
    private fun bindDetail(appMessageDetail: AppMessageDetail) {

        binding.imgBanner.run {
            ImageLoader.with(this@InAppMessageDialog)
                .load(appMessageDetail.image1)
                .into(this)
        }

        binding.txtTitle.text = appMessageDetail.title
        binding.txtBody.run {
            if (appMessageDetail.body.isNullOrEmpty().not()) {
                visibility = View.VISIBLE
                text = appMessageDetail.body
            }
        }

        binding.btnAction.setOnClickListener {
            // Cancelling first stops the countdown's onFinish from dismissing the dialog while the
            // action runs.
            countDownTimer?.cancel()

            // Only an explicit false fetches result text, which later triggers handleDetailAction
            // through the resultText observer; true and null run the action immediately.
            when (appMessageDetail.IsRead) {
                false -> {
                    viewModel!!.fetchResultText(
                        ActionPair(
                            firstCallback = { binding.progressBar.visibility = View.VISIBLE },
                            secondCallback = { binding.progressBar.visibility = View.GONE }
                        ),
                        appMessageDetail.id
                    )
                }
                else -> {
                    appMessageDetail.handleDetailAction()
                }
            }
        }

    }

    private fun showDialog(appMessageDetail: AppMessageDetail) {
        // Type 1 renders the dialog, type 2 posts a notification and closes. Any other or null
        // type changes nothing, so after a fetch the content stays hidden.
        when (appMessageDetail.type?.id) {
            1 -> {
                binding.btnClose.visibility = View.VISIBLE
                binding.layoutContent.visibility = View.VISIBLE

                bindDetail(appMessageDetail)

                // templateId 0 starts the countdown and 1 hides it; any other value leaves
                // layoutCountdown as the layout set it.
                when (appMessageDetail.additionalData?.templateId) {
                    0 -> startCountdown(appMessageDetail)
                    1 -> binding.layoutCountdown.visibility = View.GONE
                }
            }
            2 -> {
                showNotification(appMessageDetail)
                dismiss()
            }
        }
    }

    private fun showNotification(appMessageDetail: AppMessageDetail?) {
        val manager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26, and on those versions the builder's "channel-01" id
        // must match a created channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name: CharSequence = "Channel Name"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("channel-01", name, importance)

            manager.createNotificationChannel(mChannel)
        }

        // Tapping the notification or its action opens ActivityMain with the message id and the
        // full detail as extras.
        val notificationForegroundIntent = Intent(requireActivity(), ActivityMain::class.java).apply {
            putExtra("_EXTRA.OFFER_ID", appMessageDetail?.id)
            putExtra("_EXTRA.APP_MESSAGE_DETAILS", appMessageDetail)
        }

        val pendingIntent = PendingIntent.getActivity(
            requireActivity(), 0, notificationForegroundIntent,
            // FLAG_UPDATE_CURRENT specifies that if a previous
            // PendingIntent already exists, then the current one
            // will update it with the latest intent
            // 0 is the request code, using it later with the
            // same method again will get back the same pending
            // intent for future reference
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notify = NotificationCompat.Builder(requireContext(), "channel-01")
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    this@InAppMessageDialog.resources,
                    R.drawable.ic_about_us
                )
            )
            .setContentTitle(appMessageDetail?.title)
            .addAction(R.drawable.ic_arrow_down, "open App", pendingIntent)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setContentText(appMessageDetail?.body)


        // Posting with the same fixed id replaces any earlier notification from this dialog
        // instead of adding another.
        manager.notify(100051, notify.build())
    }

    /**
     * Returns the value on the first line and the label on the second. Only the value, from 0 to
     * this.length, is bold and 1.4 times larger. Example: "05" styles characters 0 to 2.
     */
    private fun String.buildStyledTitle(subTitle: String): SpannableString {
        val title = SpannableString("$this\n$subTitle")

        title.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        title.setSpan(
            RelativeSizeSpan(1.4f),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return title
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a title-less dialog with a transparent, full-screen window and no animation, so
        // the fragment's layout supplies all visible chrome.
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(RelativeLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            })
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.DialogNoAnimation
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops ticks from writing to the binding and the timer from dismissing after the fragment
        // stops.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, ShoppingPaymentViewModel::class)

        observeViewModel()
        setupCloseButton()
        readArguments()
    }

    private fun AppMessageDetail?.handleDetailAction() {
        // Button ids 2, 3 and 5 only dismiss; a null receiver or any other id does nothing.
        when (this?.button?.id) {
            1 -> this.handleButtonParams()
            2 -> {
                dismiss()
            }
            3 -> {
                dismiss()
            }
            4 -> {  // اشتراک پرمیوم
                val offerId = this?.button?.info?.let {
                    val list = it.replace(" ", "").split(",")

                    // Unlike handleButtonParams, an entry without exactly one colon falls back to
                    // the whole entry. Example: "ABC" and "code: ABC" both give "ABC".
                    val id = when (list.size >= 1) {
                        true -> {
                            val split = list[0].split(":")
                            when (split.size == 2) {
                                true -> split[1]
                                else -> null
                            } ?: list[0]
                        }
                        else -> null
                    }

                    val quantity = when (list.size >= 2) {
                        true -> {
                            val split = list[1].split(":")
                            when (split.size == 2) {
                                true -> split[1]
                                else -> null
                            }
                        }
                        else -> null
                    }

                    id
                }

                // offerId is null when button.info is null; the dialog then dismisses.
                ActivitySubscription.startWithDiscountCode(requireActivity(), offerId)
                dismiss()
            }
            5 -> {
                dismiss()
            }
        }
    }
}
