/*
 * Holds the views of a screen with an image, a progress bar, a RecyclerView and a label, plus a
 * bindable text value. The constructor forwards the base arguments to ViewDataBinding and stores
 * each view as received. setText is left to subclasses, which decide how mText reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {

  @NonNull public final ImageView image;
  @NonNull public final ConstraintLayout container;
  @NonNull public final ProgressBar progress;
  @NonNull public final RecyclerView list;
  @NonNull public final TextView label;

  @Bindable public String mText;

  public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout container, ProgressBar progress, RecyclerView list,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.progress = progress;
    this.list = list;
    this.label = label;
  }

  public abstract void setText(@Nullable String text);
}
