/*
 * Declares an abstract binding that keeps eight views of an attachment row (three icons, three
 * labels and two dividers) as final fields. It also holds a bindable AttachmentListItem that a
 * subclass fills in. The constructor only hands the root and local field count to ViewDataBinding
 * and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.AttachmentListItem;

public abstract class AttachmentItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final View dividerBottom;

  /**
   * Not final and assigned outside this class, so it is null until something sets it.
   */
  @Bindable
  public AttachmentListItem mAttachment;

  public AttachmentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, View dividerTop,
      TextView labelFirst, TextView labelSecond, TextView labelThird, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.dividerTop = dividerTop;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.dividerBottom = dividerBottom;
  }
}
