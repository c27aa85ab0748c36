/*
 * Gives a toolbar card layout typed access to two buttons, back and close icons, a content frame,
 * a divider, a header layout, the toolbar and three text views. The class declares no bound
 * variables. A subclass finds the views and passes them to the constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding and stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Several parameters have the same type: two MaterialButtons, two AppCompatImageViews and three
   * AppCompatTextViews. They are told apart only by position, so a subclass must pass them in
   * exactly this order or the wrong views get assigned without any error.
   */
  public ToolbarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView backIcon,
      AppCompatImageView closeIcon, FrameLayout container, View divider,
      ConstraintLayout headerLayout, Toolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.container = container;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
