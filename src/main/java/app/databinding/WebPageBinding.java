/*
 * Holds one layout's floating action button, progress bar and WebView as final fields. A concrete
 * subclass resolves these views and passes them to the constructor, which forwards the root view
 * and field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WebPageBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;
    public WebPageBinding(Object dataBindingComponent, View root, int localFieldCount
        , FloatingActionButton fab
        , ProgressBar progressBar
        , WebView webView
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.fab = fab;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
