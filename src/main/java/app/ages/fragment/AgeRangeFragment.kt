/*
 * Lets the user pick an age range from a list, confirm the choice, and verify it with a code sent
 * by SMS before the choice is stored and the main activity opens. onViewCreated creates the view
 * model and one shared progress dialog, subscribes to the view model's LiveData streams, requests
 * the current and available age ranges, and starts listening for the verification SMS. Tapping a
 * row asks for confirmation, records its id as pending and sends the selection, and the reply
 * opens a code dialog. A code typed there or read from the SMS goes to confirmAge, and only a
 * successful confirmation moves the pending id into ageRangeId and preferences.
 */
package app.ages.fragment

import android.app.Dialog
import android.content.IntentFilter
import android.os.Handler
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.recycler.MultiLayoutAdapter
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import app.analytics.AnalyticsTracker
import app.receiver.SmsReceiver
import app.ui.base.BaseVmFragment
import app.notification.helper.createIconDialog
import app.notification.helper.createProgressDialog
import app.mobile.android.util.dialog.createSmsDialog
import app.image.ImageLoader
import com.quaretia.app.gapkids.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.GoogleApiAvailability
import app.databinding.FragmentAgesBinding
import app.databinding.AgeItemBaseBinding
import javax.inject.Inject
import org.sollador.android.model.response.ages.Age
import org.sollador.android.model.response.ages.Result
import org.sollador.android.model.response.confirmAge.ConfirmAge
import org.sollador.android.ui.activity.main.ActivityMain
import timber.log.Timber

class AgeRangeFragment : BaseVmFragment<FragmentAgesBinding, AgeRangeViewModel>() {
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<AgeRangeViewModel>
    private lateinit var progressDialog: Dialog
    lateinit var dialog: Dialog
    private var smsRetrieverClient: SmsRetrieverClient? = null

    private var smsReceiver: SmsReceiver? = null

    /**
     * Id of the range shown as current in the list. It is replaced by the server's current-age
     * reply and by a confirmed selection, and each time it is saved to preferences under
     * R.string.ageRangeID.
     */
    var ageRangeId = 5
    /**
     * First name taken from the current-age reply and sent with every selection. It stays empty if
     * the reply has none.
     */
    var parentSetting = ""
    /**
     * Set when a selection is sent and applied only when confirmAgeResult arrives, so a cancelled
     * or failed code leaves ageRangeId unchanged.
     */
    private var pendingAgeRangeId: Int? = null

    override fun getLayoutId(): Int = R.layout.fragment_ages

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, AgeRangeViewModel::class)

        progressDialog = createProgressDialog(
            activity!!,
            message = getString(R.string.please_wait)
        )
        // The view model shows and hides the same progress dialog through this pair, so the dialog
        // has to exist before the listener is set.
        viewModel?.setProgressListener(
            ActionPair(
                { progressDialog.show() },
                { progressDialog.dismiss() })
        )
        // Shown before any request is made. The first observer that gets a result or an error
        // dismisses it.
        progressDialog.show()
        observeViewModel()
        loadDefaultAge()
        getSmsReceiver()
        binding.imageView.setOnClickListener {
            activity?.onBackPressed()
        }
        viewModel?.dataManager?.homeAdManager?.run { activity.showBannerAd(
            binding.frameLayout
        ) }
    }

    private fun loadDefaultAge() {
        viewModel?.fetchAgeRange()
    }

    private fun getSmsReceiver() {
        // 0 is the Play services success code. The null check keeps repeated calls from starting a
        // second retriever.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == 0 && smsRetrieverClient == null) {
            smsRetrieverClient = SmsRetriever.getClient(context!!)
            val task = smsRetrieverClient?.startSmsRetriever()
            smsReceiver = SmsReceiver()
            // The receiver is registered only after the retriever has started. Its listener sends
            // the received code for verification and closes the code dialog held in the dialog
            // field.
            task?.addOnSuccessListener { _: Void? ->
                smsReceiver?.setListener(object : SmsReceiver.OtpListener {
                    override fun onOtpReceived(otp: String) {
                        verifyOtp(otp)
                        dialog.dismiss()
                    }

                    override fun onTimeout() {
                    }
                })
                // SEND_PERMISSION limits the broadcasts this receiver accepts to senders that hold
                // that permission.
                activity!!.registerReceiver(
                    smsReceiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
            task?.addOnFailureListener { it.printStackTrace() }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("allOver")
    }

    companion object {
        fun newInstance(): AgeRangeFragment {
            return AgeRangeFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A receiver is created even if the retriever task fails and registration never happens,
        // and unregistering it then throws, so the exception is caught and logged.
        smsReceiver?.let {
            try {
                activity?.unregisterReceiver(it)
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }

    private fun observeViewModel() {
        viewModel?.currentAge?.observe(viewLifecycleOwner) { defaultAge ->
            if (defaultAge != null) {
                // When the reply carries an id, it becomes the current range and is persisted.
                // notifyDataSetChanged then redraws the switches against the new value.
                defaultAge.result?.ageRangeId?.let {
                    ageRangeId = it
                    viewModel?.dataManager?.preferencesManager?.putIntRes(R.string.ageRangeID, it)
                }
                parentSetting = defaultAge.result?.firstName ?: parentSetting
                progressDialog.dismiss()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }


        viewModel?.ageRange?.observe(viewLifecycleOwner) { age ->
            if (age != null) {
                // The list is built one second after the data arrives, through a Handler on the
                // main thread.
                Handler().postDelayed({
                    populateAgeList(age)
                }, 1000)
            }
        }

        viewModel?.selectedAgeRange?.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            showOtpDialog(it)
        }
        viewModel?.confirmAgeResult?.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(
                context,
                it.message,
                Toast.LENGTH_SHORT
            ).show()
            // If no selection is pending, the existing ageRangeId is written back unchanged.
            pendingAgeRangeId?.let { ageRangeId = it }
            viewModel?.dataManager?.preferencesManager?.putIntRes(
                R.string.ageRangeID,
                ageRangeId
            )
            ActivityMain.start(context!!)
        }

        viewModel?.resendSmsResult?.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(
                context,
                it.message,
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showAgeConfirmDialog(item: Result) {
        createIconDialog(
            context = context!!,
            title = "رده سنی",
            isCancelable = true,
            subtitle = "آیا از انتخاب این رده سنی اطمینان دارید ؟",
            negativeClickListener = { dialog, _, _ ->
                dialog.dismiss()
            },
            positiveClickListener = { dialog, _, _ ->
                progressDialog.show()
                saveSelectedAge(item)
                dialog.dismiss()
            },
            positiveText = "بله",
            negativeText = "خیر",
        ).show()
    }

    private fun requestSms() {
        // The result comes back through resendSmsResult or errorMessage, and both dismiss this
        // dialog.
        progressDialog.show()
        viewModel?.resendSms()
    }

    private fun populateAgeList(age: Age) {

        // A new adapter is created on every ageRange emission and replaces the previous one.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = MultiLayoutAdapter(
            activity,
            age.result,
            intArrayOf(R.layout.item_age_range)
        ) { item: Result, _, binding: AgeItemBaseBinding ->
            // data-binding variable id of the age range item
            binding.setVariable(28, item)
            binding.titleText.text = item.name
            binding.descriptionText.text = "${item.ageFrom} - ${item.ageTo} سال  "
            ImageLoader.with(context!!)
                .load(item.icon)
                .into(binding.imageView)
            // The switch is on only for the row whose non-null id equals ageRangeId. For example,
            // with the initial value 5, the row with id 5 is checked until the current-age reply
            // changes it.
            binding.switchView.isChecked = item.id != null && item.id == ageRangeId

            binding.constraintLayout.setOnClickListener {
                // Rows with no id, or an id other than the current one, open the confirmation
                // dialog. Tapping the current row shows a toast instead.
                if (item.id == null || item.id != ageRangeId)
                    showAgeConfirmDialog(item)
                else Toast.makeText(
                    context,
                    "شما نمیتوانید این رده سنی را دوباره انتخاب کنید",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showOtpDialog(age: ConfirmAge) {
        // The code field takes exactly four characters. The positive button verifies only
        // non-empty input, and both buttons close the dialog. It is kept in the dialog field so
        // the SMS listener can dismiss it.
        dialog = createSmsDialog(
            context = context!!,
            isCancelable = true,
            title = R.string.waiting_for_sms,
            hint = R.string.four_star,
            minLength = 4,
            maxLength = 4,
            positiveText = R.string.save,
            negativeText = R.string.close,
            isIncludeTimer = true,
            positiveClickListener = { dialog, s, _, _ ->
                if (s.isNotEmpty())
                    verifyOtp(s)
                dialog.dismiss()
            },
            negativeClickListener = { dialog, _, _, _ ->
                dialog.dismiss()
            },
            resendSmsListener = { dialog, resendText ->
                requestSms()
                resendText.text = " ارسال شد"
            },
        )
        dialog.show()
    }

    private fun saveSelectedAge(result: Result) {
        pendingAgeRangeId = result.id!!
        // The reply arrives through selectedAgeRange, which hides the progress dialog and opens
        // the code dialog.
        viewModel?.selectAgeRange(result.id!!, parentSetting)
    }

    private fun verifyOtp(otp: String) {
        progressDialog.show()
        // The outcome arrives through confirmAgeResult or errorMessage, and both dismiss the
        // progress dialog.
        viewModel?.confirmAge(otp)
    }
}
