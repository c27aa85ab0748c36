/*
 * The app's dialog builders: a card with an optional icon, title, body and two progressive
 * buttons (dialog_with_icon), progress dialogs, the guest-user, input/SMS, time, age-range and
 * share dialogs. Each returns the Dialog unshown; a button whose text is not given stays hidden.
 */
package app.notification.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.CountDownTimer
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaretia.app.gapkids.R
import org.sollador.android.core.util.progresshandler.ProgressiveButton

/** A button handler: the dialog, its positive and its negative button. */
typealias DialogAction = (Dialog, ProgressiveButton, ProgressiveButton) -> Unit?

/** A handler of the input dialogs: the dialog, the text typed, the confirm and the cancel button. */
typealias InputAction = (Dialog, String, View, View) -> Unit

/**
 * Looks up a child view by id and casts it to the caller's type. The !! makes a missing id throw
 * at once, so every layout used below must contain each id asked of it.
 */
private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/**
 * A null resource id gives null text, which the builders treat as not given, so the matching line
 * or button is hidden.
 */
private fun Context.text(resId: Int?): String? = resId?.let { getString(it) }

private fun TextView.showText(text: CharSequence?) {
    // An empty string hides the view just as null does, so a blank title or body line can't be
    // shown.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    this.text = text
}

/**
 * Inflates the layout without a parent and sets it as the content of a new Dialog with the given
 * theme. The pair also returns the root view so callers can find its children. Every builder but
 * iconDialog relies on the default light theme.
 */
private fun Context.dialogOf(layout: Int, cancelable: Boolean, themeResId: Int = R.style.ThemeDialog_Light): Pair<Dialog, View> {
    val view = LayoutInflater.from(this).inflate(layout, null)
    return Dialog(this, themeResId).apply { setContentView(view); setCancelable(cancelable) } to view
}

// The card of dialog_with_icon; with no text at all it is a plain progress dialog.
private fun Context.iconDialog(
    cancelable: Boolean, themeResId: Int?, iconResId: Int?, title: CharSequence?, titleColorResId: Int?,
    body: CharSequence?, positive: CharSequence?, negative: CharSequence?,
    onPositive: DialogAction?, onNegative: DialogAction?, dismissOnNegative: Boolean = false
): Dialog {
    // With no title, body or button text the card would be empty, so a non-cancelable progress
    // dialog comes back instead, and the cancelable flag, theme, icon and handlers are ignored.
    // For example, createIconDialog(context) with only defaults returns a spinner.
    if (title == null && body == null && positive == null && negative == null)
        return createProgressDialog(this)
    // A null theme falls back to the same light theme dialogOf uses by default.
    val (dialog, view) = dialogOf(R.layout.dialog_with_icon, cancelable, themeResId ?: R.style.ThemeDialog_Light)
    view.find<ImageView>(R.id.img_dialog_icon).apply {
        // With no icon, the image view is removed from the layout (GONE) rather than left as empty
        // space.
        if (iconResId != null) setImageResource(iconResId) else visibility = View.GONE
    }
    view.find<TextView>(R.id.txt_title).apply {
        showText(title)
        // The colour is resolved once, here, from a colour resource id; without one the layout's
        // title colour stays.
        titleColorResId?.let { setTextColor(ContextCompat.getColor(context, it)) }
    }
    view.find<TextView>(R.id.txt_body).showText(body)
    val ok = view.find<ProgressiveButton>(R.id.btn_ok)
    val no = view.find<ProgressiveButton>(R.id.btn_no)
    // Both buttons are set up the same way. A null label hides the button, so a one-button dialog
    // is simply one with no negative text.
    listOf(Triple(ok, positive, onPositive), Triple(no, negative, onNegative)).forEach { (button, text, action) ->
        if (text == null) button.visibility = View.GONE
        else {
            button.setText(text)
            button.setOnClickListener {
                // Each handler gets both buttons, not only the tapped one, so it can show progress
                // on one and disable the other.
                action?.invoke(dialog, ok, no)
                // The dialog closes itself only when the button has no handler, or when it is the
                // negative button and dismissOnNegative is set, as in Context.createDialog.
                // Otherwise the handler must dismiss it. For example, a positive button with a
                // handler leaves the dialog open until that handler calls dismiss.
                if (action == null || (button == no && dismissOnNegative)) dialog.dismiss()
            }
        }
    }
    return dialog
}

/**
 * Takes two names for most inputs. A literal text wins over a resource id, and the first id wins
 * over the second: titleText, then titleResId, then titleRes. This form has no icon, theme or
 * title colour.
 */
fun Context.createIconDialog(
    cancelable: Boolean = true,
    titleResId: Int? = null, titleRes: Int? = null, titleText: String? = null,
    messageResId: Int? = null, messageRes: Int? = null, messageText: CharSequence? = null, descriptionText: String? = null,
    positiveTextResId: Int? = null, positiveRes: Int? = null, positiveMessageText: String? = null,
    negativeTextResId: Int? = null, negativeRes: Int? = null, negativeText: String? = null,
    onPositiveClick: DialogAction? = null, positiveHandler: DialogAction? = null,
    onNegativeClick: DialogAction? = null, negativeHandler: DialogAction? = null
): Dialog = iconDialog(
    cancelable, null, null, titleText ?: text(titleResId ?: titleRes), null,
    messageText ?: descriptionText ?: text(messageResId ?: messageRes),
    positiveMessageText ?: text(positiveTextResId ?: positiveRes), negativeText ?: text(negativeTextResId ?: negativeRes),
    onPositiveClick ?: positiveHandler, onNegativeClick ?: negativeHandler
)

/**
 * Adds a theme, an icon and a title colour. isCancelable defaults to cancelable, so passing either
 * one sets it, and isCancelable wins when both are given. Literal texts win over resource ids, and
 * the first handler of each pair wins.
 */
fun createIconDialog(
    context: Context,
    themeResId: Int? = null, cancelable: Boolean = true, isCancelable: Boolean = cancelable,
    iconResId: Int? = null, titleResId: Int? = null, title: String? = null, titleColorResId: Int? = null,
    bodyResId: Int? = null, subtitle: String? = null,
    positiveTextResId: Int? = null, positiveText: String? = null,
    negativeTextResId: Int? = null, negativeText: String? = null,
    onPositiveClick: DialogAction? = null, positiveClickListener: DialogAction? = null,
    onNegativeClick: DialogAction? = null, negativeClickListener: DialogAction? = null
): Dialog = context.iconDialog(
    isCancelable, themeResId, iconResId, title ?: context.text(titleResId), titleColorResId,
    subtitle ?: context.text(bodyResId),
    positiveText ?: context.text(positiveTextResId), negativeText ?: context.text(negativeTextResId),
    onPositiveClick ?: positiveClickListener, onNegativeClick ?: negativeClickListener
)

/** Two buttons: start (positive) and sub (negative, then dismissed); dismiss lets a touch outside close it. */
fun Context.createDialog(
    dismiss: Boolean = true, title: Int? = null, body: Int? = null, message: CharSequence? = null,
    start: Int? = null, sub: Int? = null, onStart: DialogAction? = null, onSub: (() -> Unit)? = null
): Dialog = iconDialog(
    dismiss, null, null, text(title), null, message ?: text(body), text(start), text(sub),
    onStart, onSub?.let { { _, _, _ -> it() } }, dismissOnNegative = true
)

/**
 * Title and message are literal strings, and only the button labels come from resources. Unlike
 * Context.createDialog, the negative button does not dismiss after its handler runs.
 */
fun createDialog(
    context: Context, cancelable: Boolean = true, title: String? = null, message: String? = null,
    positiveTextRes: Int? = null, negativeTextRes: Int? = null,
    onPositiveClick: DialogAction? = null, onNegativeClick: DialogAction? = null
): Dialog = context.iconDialog(
    cancelable, null, null, title, null, message, context.text(positiveTextRes), context.text(negativeTextRes),
    onPositiveClick, onNegativeClick
)

/** A progress dialog the user can't cancel, with an optional line of text under the spinner. */
fun createProgressDialog(context: Context, message: String? = null, body: String? = null): Dialog {
    // Built non-cancelable, so neither back nor an outside touch closes it; the caller must
    // dismiss it.
    val (dialog, view) = context.dialogOf(R.layout.dialog_progress, false)
    // message wins over body; with neither, the text line is hidden and only the spinner shows.
    view.find<TextView>(R.id.txt_body).showText(message ?: body)
    return dialog
}

/**
 * The text goes in as body, which is shown because no message is passed.
 */
fun Context.createProgressDialog(body: String? = null): Dialog = createProgressDialog(this, body = body)

/**
 * The text goes in as the message under the spinner; null shows a bare spinner.
 */
fun Context.createTextProgressDialog(descriptionText: String?): Dialog = createProgressDialog(this, descriptionText)

/**
 * The negative button appears only when a negative handler is given, and its label is then the
 * fixed string literal. Each one-argument handler is wrapped into a DialogAction that drops the
 * button arguments. A null positive handler makes that button just dismiss.
 */
fun Context.createConfirmDialog(
    messageText: String?, positiveMessageText: String?,
    positiveHandler: ((Dialog) -> Unit)?, negativeHandler: ((Dialog) -> Unit)?
): Dialog = iconDialog(
    true, null, null, null, null, messageText, positiveMessageText, negativeHandler?.let { "ادامه" },
    positiveHandler?.let { { d, _, _ -> it(d) } }, negativeHandler?.let { { d, _, _ -> it(d) } }
)

/**
 * There is always exactly one button, labelled from okTitle. Without okAction the button only
 * closes the dialog; with one, the action must dismiss it.
 */
fun createMessageDialog(
    context: Context, cancelable: Boolean = true, title: String? = null, message: String?,
    okTitle: Int = R.string.ok, okAction: ((Dialog) -> Unit)? = null
): Dialog = context.iconDialog(
    cancelable, null, null, title, null, message, context.getString(okTitle), null,
    okAction?.let { { d, _, _ -> it(d) } }, null
)

/**
 * One button with a literal label; a null handler makes it only close the dialog.
 */
fun showMessageDialog(context: Context, message: String?, positiveButtonText: String, onPositiveButtonClick: DialogAction?): Dialog =
    context.iconDialog(true, null, null, null, null, message, positiveButtonText, null, onPositiveButtonClick, null)

/** The guest-user dialog: the message goes on (onContinue), login/subscribe (onLogin) or close. */
fun Context.createGuestUserDialog(
    title: String, onContinue: (Dialog) -> Unit, onLogin: (Dialog) -> Unit, onClose: (Dialog) -> Unit
): Dialog {
    // No button here dismisses the dialog itself; each callback receives it and decides.
    val (dialog, view) = dialogOf(R.layout.dialog_guest_user, true)
    view.find<TextView>(R.id.txt_title).text = title
    // Tapping the message line itself is the continue action, not a separate button.
    view.find<View>(R.id.txt_message).setOnClickListener { onContinue(dialog) }
    view.find<View>(R.id.btn_login).setOnClickListener { onLogin(dialog) }
    view.find<View>(R.id.btn_close).setOnClickListener { onClose(dialog) }
    return dialog
}

/**
 * The label the resend line shows once it can be tapped.
 */
private const val SEND_AGAIN = "ارسال مجدد"

// dialog_input: a text field, confirm/cancel and a "send again" line that a 60 s timer enables.
internal fun Context.inputDialog(
    cancelable: Boolean, title: Int?, hint: Int?, prefix: Int?, inputType: Int?, minLength: Int, maxLength: Int?,
    confirmText: Int, cancelText: Int, timer: Boolean,
    onConfirm: InputAction?, onCancel: InputAction?, onSendAgain: ((Dialog, TextView) -> Unit)?
): Dialog {
    val (dialog, view) = dialogOf(R.layout.dialog_input, cancelable)
    // Title and prefix come from resource ids; a null id hides that line.
    view.find<TextView>(R.id.txt_title).showText(text(title))
    view.find<TextView>(R.id.txt_message).showText(text(prefix))
    val edit = view.find<EditText>(R.id.edt)
    hint?.let { edit.setHint(it) }
    inputType?.let { edit.inputType = it }
    // Replaces the field's filters with one length limit; when maxLength is null the layout's
    // filters stay.
    maxLength?.let { edit.filters = arrayOf(InputFilter.LengthFilter(it)) }
    val ok = view.find<TextView>(R.id.btn_ok).apply { setText(confirmText) }
    val no = view.find<TextView>(R.id.btn_no).apply { setText(cancelText) }
    ok.setOnClickListener {
        val input = edit.text.toString()
        // Input shorter than minLength is dropped without feedback and the dialog stays open. With
        // minLength 0, the createInputDialog default, even empty input reaches onConfirm. Nothing
        // here dismisses, so onConfirm must do it.
        if (input.length >= minLength) onConfirm?.invoke(dialog, input, ok, no)
    }
    // invoke returns a non-null Unit, so the elvis branch runs only when onCancel is null. A given
    // cancel handler therefore has to dismiss the dialog itself.
    no.setOnClickListener { onCancel?.invoke(dialog, edit.text.toString(), ok, no) ?: dialog.dismiss() }
    val resend = view.find<TextView>(R.id.txt_resend)
    if (onSendAgain == null) resend.visibility = View.GONE
    else {
        // The isEnabled check keeps taps during the countdown from reaching onSendAgain. The
        // callback also gets the resend view so it can change that view.
        resend.setOnClickListener { if (it.isEnabled) onSendAgain(dialog, resend) }
        if (timer) {
            resend.isEnabled = false
            // Counts 60 seconds in one-second ticks showing whole seconds left, so 59999 ms shows
            // 59. On finish it enables the line and shows SEND_AGAIN. The countdown starts when
            // the dialog is built, not when it is shown.
            val countDown = object : CountDownTimer(60_000, 1_000) {
                override fun onTick(left: Long) { resend.text = (left / 1000).toString() }
                override fun onFinish() { resend.isEnabled = true; resend.text = SEND_AGAIN }
            }.start()
            // Cancelling on dismiss stops ticks from updating a closed dialog. A dismiss listener
            // set later on this dialog would replace this one, and with it the cancel.
            dialog.setOnDismissListener { countDown.cancel() }
        } else resend.text = SEND_AGAIN
    }
    return dialog
}

/**
 * enabled is the timer switch: true starts the resend countdown, false makes resend tappable at
 * once. It matters only when callBackSendAgainText is given. textLength is the minimum input
 * length, and no title is ever shown.
 */
fun createInputDialog(
    context: Context, hint: Int? = null, enabled: Boolean = true, confirmText: Int = R.string.ok,
    cancelText: Int = R.string.close, cancelable: Boolean = true,
    confirmAction: InputAction? = null, cancelAction: InputAction? = null,
    callBackSendAgainText: ((Dialog, TextView) -> Unit)? = null,
    prefix: Int? = null, inputType: Int? = null, textLength: Int = 0, maxLength: Int? = null
): Dialog? = context.inputDialog(
    cancelable, null, hint, prefix, inputType, textLength, maxLength, confirmText, cancelText, enabled,
    confirmAction, cancelAction, callBackSendAgainText
)

fun createTimePickerDialog(context: Context, orientation: Int, onConfirm: (Dialog, View, TimePicker) -> Unit): Dialog {
    val (dialog, view) = context.dialogOf(R.layout.dialog_time_picker, true)
    // The picker is always in 24-hour mode.
    val picker = view.find<TimePicker>(R.id.timePicker).apply { setIs24HourView(true) }
    if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        // In landscape the window takes the full height but only the width its content needs.
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Confirm hands over the dialog, the tapped view and the picker and leaves dismissing to
    // onConfirm; close only dismisses.
    view.find<View>(R.id.btn_ok).setOnClickListener { onConfirm(dialog, it, picker) }
    view.find<View>(R.id.btn_close).setOnClickListener { dialog.dismiss() }
    return dialog
}

/** Child (2) or teenager (3) age range; onSave gets the chosen id. */
fun createAgeRangeDialog(context: Context, onSave: (Dialog, Int) -> Unit, onClose: (Dialog) -> Unit): Dialog {
    val (dialog, view) = context.dialogOf(R.layout.dialog_gapkid_choose_age_range, true)
    val group = view.find<RadioGroup>(R.id.ageRangeRadioGroup)
    view.find<View>(R.id.saveAgeRange).setOnClickListener {
        // With nothing checked, or any other id checked, save does nothing and the dialog stays
        // open.
        when (group.checkedRadioButtonId) {
            R.id.childAgeRangeRadioButton -> onSave(dialog, 2)
            R.id.teenagerAgeRangeRadioButton -> onSave(dialog, 3)
        }
    }
    view.find<View>(R.id.btn_close).setOnClickListener { onClose(dialog) }
    return dialog
}

/**
 * Never cancelable, so the user must answer with a button. A null label hides its button, and a
 * null handler makes it only dismiss.
 */
fun createPermissionDialog(
    activity: Activity, title: String?, message: String?, confirm: String?, onConfirm: DialogAction?,
    dismiss: String?, onDismiss: DialogAction?
): Dialog = activity.iconDialog(false, null, null, title, null, message, confirm, dismiss, onConfirm, onDismiss)

/** Packages of the installed apps that take shared text. */
@JvmName("sharePackageList")
fun Fragment.getSharePackages(): List<String> = requireContext().packageManager
    .queryIntentActivities(Intent(Intent.ACTION_SEND).setType("text/plain"), 0)
    .map { it.activityInfo.packageName }.distinct()

/**
 * Queries the package manager afresh on each read; nothing is cached.
 */
val Fragment.sharePackages: List<String> get() = getSharePackages()

/** Lists the given apps; a tap shares the text through that app. */
fun createShareDialog(
    context: Context, text: String? = null, body: String? = null, packages: List<String>? = null,
    packageList: List<String>? = null, packageNames: List<String>? = null, dismissAction: (() -> Unit)? = null
): Dialog {
    val (dialog, view) = context.dialogOf(R.layout.share_dialog, true)
    // The first non-null list wins; with none given, the dialog shows an empty list.
    val apps = packages ?: packageList ?: packageNames ?: emptyList()
    val pm = context.packageManager
    view.find<RecyclerView>(R.id.rv_list).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = apps.size
            // Each row is a plain padded TextView built in code, with no layout file.
            override fun onCreateViewHolder(parent: ViewGroup, type: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // getApplicationInfo throws for a package that isn't installed; runCatching turns
                // that into null, and the row then shows the raw package name.
                val app = runCatching { pm.getApplicationInfo(apps[position], 0) }.getOrNull()
                (holder.itemView as TextView).text = app?.loadLabel(pm) ?: apps[position]
                holder.itemView.setOnClickListener {
                    // setPackage sends the text, or body when text is null, to the tapped app
                    // only; the dialog then closes.
                    context.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text ?: body).setPackage(apps[position]))
                    dialog.dismiss()
                }
            }
        }
    }
    // Runs dismissAction on every close: a row tap, back, or a touch outside.
    dialog.setOnDismissListener { dismissAction?.invoke() }
    return dialog
}

object DialogHelper {
    /**
     * One button labelled from a resource; a null action makes it only close the dialog.
     */
    fun createMessageDialog(
        activity: Activity, cancelable: Boolean = true, messageResource: Int,
        extraButtonTextResource: Int, dialogAction: DialogAction?
    ): Dialog = activity.iconDialog(
        cancelable, null, null, null, null, activity.getString(messageResource),
        activity.getString(extraButtonTextResource), null, dialogAction, null
    )

    /**
     * Resolves to the top-level builder with a null message, so only the spinner shows.
     */
    fun createProgressDialog(context: Context): Dialog = createProgressDialog(context, null)

    /**
     * Not cancelable. The negative label is a literal string, and null hides that button.
     */
    fun showDialog(
        activity: Activity, message: Int, positiveButtonText: Int, positiveClickListener: DialogAction?,
        negativeButtonText: String?, negativeClickListener: DialogAction?
    ): Dialog = activity.iconDialog(
        false, null, null, null, null, activity.getString(message), activity.getString(positiveButtonText),
        negativeButtonText, positiveClickListener, negativeClickListener
    )

    /** Prepaid or postpaid SIM; each handler gets the SIM type's title. */
    fun createOperatorDialog(context: Context, onPrepaid: (Dialog, String) -> Unit, onPostpaid: (Dialog, String) -> Unit): Dialog {
        // Each option passes its own fixed label to its handler. Neither option dismisses the
        // dialog; only the close button does.
        val (dialog, view) = context.dialogOf(R.layout.dialog_invite_firend_input, true)
        view.find<TextView>(R.id.sim_etebari).apply { text = "اعتباری"; setOnClickListener { onPrepaid(dialog, "اعتباری") } }
        view.find<TextView>(R.id.sim_sabet).apply { text = "دائمی"; setOnClickListener { onPostpaid(dialog, "دائمی") } }
        view.find<View>(R.id.btn_close).setOnClickListener { dialog.dismiss() }
        return dialog
    }
}
