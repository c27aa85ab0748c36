/*
 * Binds one language entry: a root constraint layout, a guideline and a title text, plus a
 * bindable Language value. No setter for language is declared in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.player.model.Language;

public abstract class LanguageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A Guideline is an invisible anchor that ConstraintLayout positions other views against; it
     * draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView titleText;

    // variables
    @Bindable
    public Language language;

    public LanguageBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, Guideline guideline, AppCompatTextView titleText) {
        super(bindingComponent, rootView, localFieldCount);

        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.titleText = titleText;
    }

}
