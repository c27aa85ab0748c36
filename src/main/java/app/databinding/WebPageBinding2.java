/*
 * Abstract holder for a web page screen's views, plus one bindable title string. The views are an
 * app bar, a toolbar, a title, a logo, a back button, an actions layout, a scroll view, a content
 * container, a progress bar and a WebView. A subclass finds the views, passes them to the
 * constructor, and implements setTitle to change the title value.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebPageBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageButton backButton;
    /**
     * Starts as null. setTitle is the declared way to change it, and the subclass decides which
     * views it refreshes.
     */
    @Bindable
    public String title;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    /**
     * Views arrive in this parameter order, which differs from the field order, and a subclass
     * must follow it exactly.
     */
    public WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout actionsLayout, FrameLayout contentContainer, ImageView logoImage, ImageButton backButton, NestedScrollView scrollView, ProgressBar loadingBar, Toolbar toolbar, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionsLayout = actionsLayout;
        this.contentContainer = contentContainer;
        this.logoImage = logoImage;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }


    public abstract void setTitle(@Nullable String title);
}
