/*
 * Keeps typed references to a file row's image, icon, text, divider and container, plus two
 * bindable inputs: a name string and a FilesItem. Subclasses decide how these inputs reach the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.FilesItem;

public abstract class FileItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * Read by subclasses when they bind. It changes through the abstract setName.
   */
  @Bindable
  public String mName;

  /**
   * No setter is declared here for this field, unlike mName.
   */
  @Bindable
  public FilesItem mFilesItem;

  public FileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView iconView, ConstraintLayout constraintLayout,
      TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.iconView = iconView;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.divider = divider;
  }

  /**
   * Subclasses implement this to store mName and schedule a rebind.
   */
  public abstract void setName(@Nullable String name);
}
