/*
 * Declares an abstract binding with a thumbnail image and a ConstraintLayout root. It also has two
 * bindable fields, a Content and a title string, which stay null until a subclass sets them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.Content;

public abstract class ContentBinding extends ViewDataBinding {
  @Bindable
  public Content mContent;

  @Bindable
  public String mTitle;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout root;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.root = root;
  }
}
