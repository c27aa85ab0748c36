/*
 * Holds the views of a layout built around a floating action button, together with bindable title,
 * showFab and busy values. A subclass constructor supplies the views, and this class only stores
 * them. Abstract setters are declared for title and showFab, but none for busy, so busy has only
 * its public bindable field here.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabContentBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding for an included layout rather than a single view; its own views are reached
   * through this object.
   */
  @NonNull
  public final LoginFormBinding header;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView label;

  @Bindable
  public String title;

  @Bindable
  public boolean showFab;

  @Bindable
  public boolean busy;

  public FabContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView image, LoginFormBinding header,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.image = image;
    this.header = header;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.label = label;
  }

  /**
   * Nullable, so an implementation must cope with having no title.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setShowFab(boolean showFab);
}
