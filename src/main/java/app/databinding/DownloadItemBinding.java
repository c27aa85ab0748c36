/*
 * Gives a download list row typed access to its thumbnail, progress view, status icon, layout and
 * three text views, and declares a bindable DownloadEntity. A concrete subclass locates the views
 * and hands them to the constructor. That subclass also implements setDownload, which is the step
 * that applies an entity to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.di.data.database.entity.DownloadEntity;
import org.sollador.android.util.customView.DownloadProgressView;

public abstract class DownloadItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final DownloadProgressView progressView;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  /**
   * The row's current entity. Assigning this public field directly bypasses setDownload, the
   * abstract hook where a subclass applies the entity to the views.
   */
  @Bindable
  public DownloadEntity download;

  public DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, DownloadProgressView progressView, AppCompatImageView statusIcon,
      ConstraintLayout itemLayout, TextView nameText, TextView sizeText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.progressView = progressView;
    this.statusIcon = statusIcon;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.dateText = dateText;
  }

  /**
   * Accepts null, so a subclass must handle a row that has no entity.
   */
  public abstract void setDownload(@Nullable DownloadEntity download);
}
