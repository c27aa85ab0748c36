/*
 * Holds the views of a web page screen: four buttons split between top and bottom layouts, a view
 * flipper, a frame container, a progress bar, a title, a divider and the web view. It also keeps a
 * nested contact binding used as the error page. The abstract class only stores references that a
 * concrete subclass finds and passes in.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonOne;
    @NonNull
    public final AppCompatButton buttonTwo;
    @NonNull
    public final AppCompatButton buttonThree;
    @NonNull
    public final AppCompatButton buttonFour;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutBottom;
    /**
     * The flipper can switch between children, such as the web content and the error page. Which
     * child is shown is decided by code that uses this binding.
     */
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * This field is a whole nested binding rather than a single view. Its views are reached
     * through its own fields, and its updates are driven by the binding that owns it.
     */
    @NonNull
    public final ContactUsBinding errorPage;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final View divider;
    @NonNull
    public final WebView webView;

    /**
     * The thirteen arguments are stored by position. The four AppCompatButton and two
     * ConstraintLayout parameters share types, so swapped arguments still compile but wire the
     * wrong views.
     */
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatButton buttonThree, AppCompatButton buttonFour, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, ViewFlipper viewFlipper, ContactUsBinding errorPage, FrameLayout frameContainer, ProgressBar progressBar, AppCompatTextView titleView, View divider, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.viewFlipper = viewFlipper;
        this.errorPage = errorPage;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.divider = divider;
        this.webView = webView;
    }
}
