/*
 * Shows the details of an in-app message, either passed in as a parcelable or fetched by id
 * through the shared view model, then branches on the message's type id. One branch renders the
 * message on screen with an optional countdown whose expiry closes the activity; the other posts a
 * system notification and closes right away. The bottom button cancels the countdown, may first
 * report the message through the view model when it is unread, and then picks an action from the
 * message's button id. Actions include starting a payment, opening the subscription screen or just
 * closing.
 */
package org.sollador.android.ui.activity.notificationDetails

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.quaretia.app.gapkids.R
import app.databinding.ProgressFabBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.sollador.android.model.response.appMessage.AppMessageDetail
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.subscription.ActivitySubscription
import app.viewmodel.ViewModelHolder
import app.util.PaymentLauncher
import app.ui.callback.ActionPair
import app.ui.base.BaseActivity
import app.ui.payment.ShoppingPaymentViewModel

class ActivityNotificationDetails : BaseActivity<ProgressFabBinding, ShoppingPaymentViewModel>() {

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ShoppingPaymentViewModel>

    private var countdownTimer: CountDownTimer? = null

    override val layoutId: Int
        get() = R.layout.activity_notification_details

    companion object {
        /**
         * Either argument may be null; a null id is stored as an absent extra, so the reader falls
         * back to -1.
         */
        fun start(context: Context, messageId: Int? = null, message: AppMessageDetail? = null) {
            val intent = Intent(context, ActivityNotificationDetails::class.java)
            intent.putExtra("_EXTRA.MESSAGE_ID", messageId)
            intent.putExtra("_EXTRA.APP_MESSAGE", message)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)

        // The view model must be set before anything below uses it, because each later call goes
        // through viewModel.
        viewModel = mViewModelFactoryActivity.getViewModelForActivity(this, ShoppingPaymentViewModel::class)
        viewModel?.setProgressListener(binding.progressButton)

        // -1 marks "no id given"; it is also returned when the extra is absent.
        val messageId = intent?.getIntExtra("_EXTRA.MESSAGE_ID", -1) ?: -1
        val messageDetail = intent?.getParcelableExtra<AppMessageDetail>("_EXTRA.APP_MESSAGE")?.also {
            showDetail(message = it)
        }

        // Fetches by id only when no parcelable detail came in. The first callback hides the
        // content and shows the spinner, and the second hides the spinner. On error only the fab
        // comes back, so the user can still close the screen.
        if (messageDetail == null && messageId != -1) {
            viewModel?.cancelOrderRequest(
                position = messageId,
                fileId = ActionPair(
                    firstCallback = {
                        binding.fab.visibility = View.GONE
                        binding.layout1.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                    },
                    secondCallback = {
                        binding.progressBar.visibility = View.GONE
                    }
                ),
                onSuccess = ::showDetail,
                onError = {
                    binding.fab.visibility = View.VISIBLE
                }
            )
        }



        binding.fab.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Cancelling here stops a running countdown from calling finish() on an activity that is
        // already destroyed.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    fun showDetail(message: AppMessageDetail?) {
        // A null message or any type id other than 1 or 2 leaves the screen as it is.
        when (message?.type?.id) {
            1 -> {
                binding.fab.visibility = View.VISIBLE
                binding.layout1.visibility = View.VISIBLE
                showCountdown(message)
            }
            2 -> {
                showNotification(message)
                finish()
            }
        }
    }

    fun showCountdown(message: AppMessageDetail?) {
        // This local is captured by the click listener below, so a tap can stop the countdown
        // before its onFinish also closes the activity.
        var timer: CountDownTimer? = null
        if (message?.category?.id == 1) {
            // A missing expireAfterSeen gives 0 and falls into the else branch. For example, 3725
            // seconds becomes 3725000 ms.
            val timeInMS = message.expireAfterSeen?.times(1000) ?: 0L
            if (timeInMS > 0) {
                binding.progressButton.isEnabled = true
                timer = object : CountDownTimer(timeInMS.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Tracing 3725000 ms: 3725 s gives seconds 3725 % 60 = 5, minutes 3725 /
                        // 60 % 60 = 2 and hours 3725 / 3600 = 1, shown as "01", "02", "05".
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        val minutes = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60 % 60
                        val hours = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 3600
                        binding.labelOne.text = String.format("%02d", hours)
                        binding.labelTwo.text = String.format("%02d", minutes)
                        binding.labelThree.text = String.format("%02d", seconds)
                    }

                    override fun onFinish() {
                        finish()
                    }
                }.start()
                // Kept in the field so onDestroy can cancel it.
                countdownTimer = timer
            } else {
                // With no time left, the labels are zeroed, the button is disabled and greyed, a
                // toast is shown and the activity closes.
                binding.progressButton.isEnabled = false
                binding.labelOne.text = "00"
                binding.labelTwo.text = "00"
                binding.labelThree.text = "00"
                binding.progressButton.background = ContextCompat.getDrawable(this,R.color.ef_grey)
                binding.progressButton.setText(resources.getString(R.string.close))
                Toast.makeText(this, "پیشنهادی وجود ندارد", Toast.LENGTH_SHORT).show()
                finish()

            }
        } else {
            // Any category other than 1 hides the whole root layout, yet the texts and the click
            // listener below are still set.
            binding.rootLayout.visibility = View.GONE
        }
        binding.labelFour.text = message?.title
        binding.titleText.text = message?.body

        binding.progressButton.setOnClickListener {
            timer?.cancel()
            // An unread message first goes through cancelBankPayment with its id. handleDetail
            // runs on both success and error, so the button action never depends on that call.
            if (message?.IsRead == false) {
                viewModel?.cancelBankPayment(
                    id = message.id,
                    onCancel = {
                        handleDetail(message)
                    },
                    onError = {
                        handleDetail(message)
                    }
                )
            } else {
                handleDetail(message)
            }
        }
    }

    fun handleDetail(message: AppMessageDetail?) {
        // Button ids 2, 3 and 5 only close the screen; an unknown or null id does nothing.
        when (message?.button?.id) {
            1 -> submitPayment(message)
            2 -> finish()
            3 -> finish()
            4 -> {
                // Button info is a comma separated list of "key:value" pairs
                val info = message?.button?.info?.replace(" ", "")?.split(",")
                // Spaces are stripped before splitting. For "plan:7, ch:3" planId is "7". For an
                // entry without exactly one colon, such as "ABC", planId falls back to the whole
                // entry "ABC".
                val planId = if ((info?.size ?: 0) >= 1) info?.get(0)?.split(":")?.let {
                    if (it.size == 2) it[1] else null
                } ?: info?.get(0) else null
                val channelId = if ((info?.size ?: 0) >= 2) info?.get(1)?.split(":")?.let {
                    if (it.size == 2) it[1] else null
                } else null
                ActivitySubscription.startWithDiscountCode(this, planId)
                finish()
            }
            5 -> finish()
        }
    }

    fun submitPayment(message: AppMessageDetail?) {
        val info = message?.button?.info?.replace(" ", "")
        // Unlike planId, there is no fallback here: for "invoice:55,method:2" invoiceId is "55"
        // and paymentMethod "2". An entry without a single colon yields null.
        val invoiceId = info?.split(",")?.let { parts ->
            if ((parts.size) >= 1) parts[0].split(":").let { if (it.size == 2) it[1] else null }
            else null
        }
        val paymentMethod = info?.split(",")?.let { parts ->
            if ((parts.size) >= 2) parts[1].split(":").let { if (it.size == 2) it[1] else null }
            else null
        }

        viewModel?.submitOrderAndPay(
            invoiceId,
            paymentMethod?.toInt(),
            onSuccess = { info ->
                PaymentLauncher.openUrl(
                    this,
                    info.paymentUrl ?: "",
                    1002
                )
                finish()
            },
            onError = {}
        )
    }

    fun showNotification(message: AppMessageDetail?) {
        // A fixed id means each new notification replaces the previous one instead of stacking.
        val notificationId = 100051
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val CHANNEL_ID = "channel-01"
        // Channels exist only from Android O; creating a channel with an existing id does not add
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(CHANNEL_ID, "Channel Name", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(this, ActivityMain::class.java)
        intent.apply {
            putExtra("_EXTRA.OFFER_ID", message?.id)
            putExtra("_EXTRA.APP_MESSAGE_DETAILS", message)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes the pending intent carry the extras of the
        // latest message. FLAG_IMMUTABLE is required for pending intents from Android 12.
        val pIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The tap and the action button both launch ActivityMain through the same pending intent,
        // and auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_about_us))
            .setContentTitle(message?.title)
            .addAction(R.drawable.ic_arrow_down, "open App", pIntent)
            .setContentIntent(pIntent)
            .setAutoCancel(true)
            .setContentText(message?.body)
        notificationManager.notify(notificationId, notification.build())
    }
}
