/*
 * Declares the view references for a customer identification form: six text inputs, each with its
 * own input layout, three icons, ten labels, a toolbar and title, a submit button, two barriers,
 * and nested container, scroll and frame layouts. It also holds the bindable response that feeds
 * the form. The class stores references and exposes a getter. Assigning the response and pushing
 * its values into the views is left to the abstract setCustomerIdentify in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.sollador.android.model.response.GetCustomerIdentifyResponse;

abstract public class CustomerIdentifyBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter assigns it. getCustomerIdentify returns this field directly, so
     * it reflects the last value passed to the setter.
     */
    @Bindable
    public GetCustomerIdentifyResponse mCustomerIdentify;

    /**
     * These two barriers are constraint helpers that position other views. They are kept as fields
     * only so code can reach them.
     */
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final MaterialButton submitButton;
    /**
     * The six edit fields pair by name with firstLayout through sixthLayout, which wrap them. Each
     * layout is the usual place to set hints or error text for its input.
     */
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final TextInputEditText fourthInput;
    @NonNull
    public final TextInputEditText fifthInput;
    @NonNull
    public final TextInputEditText sixthInput;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextInputLayout firstLayout;
    @NonNull
    public final TextInputLayout secondLayout;
    @NonNull
    public final TextInputLayout thirdLayout;
    @NonNull
    public final TextInputLayout fourthLayout;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final TextInputLayout fifthLayout;
    @NonNull
    public final TextInputLayout sixthLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LinearLayout linearContent;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The ten labels are plain text views. Nothing in this class assigns their text, so any value
     * comes from the layout or from a subclass.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;

    /**
     * All thirty-eight view arguments are assigned strictly by position. Many share a type (eleven
     * TextViews, six TextInputEditTexts, six TextInputLayouts, four ConstraintLayouts), so a
     * caller that mixes up their order still compiles but binds the wrong widget. Every argument
     * is declared non-null.
     */
    public CustomerIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierTop, Barrier barrierBottom, MaterialButton submitButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputLayout fourthLayout, FrameLayout firstFrame, TextInputLayout fifthLayout, TextInputLayout sixthLayout, FrameLayout frameContainer, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout bottomLayout, LinearLayout linearContent, NestedScrollView scrollView, TextView titleView, Toolbar toolbar, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView label10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstFrame = firstFrame;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.linearContent = linearContent;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
    }

    /**
     * A subclass implements this to store the response in mCustomerIdentify and trigger the view
     * updates that depend on it. Null is allowed.
     */
    public abstract void setCustomerIdentify(@Nullable GetCustomerIdentifyResponse customerIdentify);

    /**
     * Returns the stored field without copying it, so changes to the returned object are visible
     * through this binding.
     */
    @Nullable
    public GetCustomerIdentifyResponse getCustomerIdentify() {
        return mCustomerIdentify;
    }
}
