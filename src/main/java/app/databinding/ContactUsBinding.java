/*
 * Holds the views of the contact-us page (fragment_contact_us): the message list with its input
 * and send button, the summary and phone texts, a progress bar and a toolbar as final fields. It
 * also holds the included error page (ButtonRowBinding) and a bindable Boolean for the loading state. A concrete subclass locates the
 * views, passes them in constructor order and implements the binding logic that ViewDataBinding
 * leaves abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton phoneText;
    @NonNull
    public final android.widget.EditText messageInput;
    @NonNull
    public final android.widget.ImageView backButton;
    /**
     * A nested binding for an included layout rather than a view, so the included layout's views
     * and variables are reached through it.
     */
    @NonNull
    public final app.databinding.ButtonRowBinding errorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar messagesProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messagesList;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final View divider;
    /**
     * A boxed Boolean, so it can be null as well as true or false; ViewDataBinding.safeUnbox turns
     * null into false.
     */
    @Bindable
    public Boolean mShowLoading;

    /**
     * Sixteen positional parameters, several sharing a type (ConstraintLayout, LinearLayout,
     * TextView), so two of the same type passed in swapped order still compile and land in the
     * wrong fields.
     */
    public ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button sendButton
        , com.google.android.material.button.MaterialButton phoneText
        , android.widget.EditText messageInput
        , android.widget.ImageView backButton
        , app.databinding.ButtonRowBinding errorLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.LinearLayout infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , android.widget.LinearLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar messagesProgress
        , androidx.recyclerview.widget.RecyclerView messagesList
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
        , android.widget.TextView summaryText
        , View divider
        ) {
        // _localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.phoneText = phoneText;
        this.messageInput = messageInput;
        this.backButton = backButton;
        this.errorLayout = errorLayout;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.messagesProgress = messagesProgress;
        this.messagesList = messagesList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.divider = divider;
    }
}
