/*
 * Base binding for a screen with a toolbar, a title, a back image, tabs and a ViewFlipper. Two
 * members, appBar and contentState, are typed as other bindings, and callers reach the views of
 * nested layouts through them. The constructor stores every reference once; nothing here binds
 * data or tracks dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    /**
     * Typed as AppBarBinding rather than a view, so its own fields give access to the nested
     * views.
     */
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ToolbarListBinding contentState;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewFlipper viewFlipper;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, AppBarBinding appBar, ConstraintLayout root, ToolbarListBinding contentState, TabLayout tabs, AppCompatTextView titleText, Toolbar toolbar, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backImage = backImage;
        this.appBar = appBar;
        this.root = root;
        this.contentState = contentState;
        this.tabs = tabs;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewFlipper = viewFlipper;
    }
}
