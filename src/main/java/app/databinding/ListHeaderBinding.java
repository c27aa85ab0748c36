/*
 * Gives a list screen typed access to its avatar, toolbar, progress bar, status text, recycler
 * list and body layout, plus the binding of an included button row. The class declares no bound
 * variables. Its constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps each view reference it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final ButtonRowBinding headerSection;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView statusText;

  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ButtonRowBinding headerSection, ConstraintLayout bodyLayout,
      ProgressBar progressBar, RecyclerView itemList, Toolbar topBar, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headerSection = headerSection;
    this.bodyLayout = bodyLayout;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.topBar = topBar;
    this.statusText = statusText;
  }
}
