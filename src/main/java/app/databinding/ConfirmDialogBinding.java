/*
 * Binds a confirm-dialog layout to its ProgressDialogBinding base. The constructor maps the view
 * tree into six slots, gives five of them to the base and keeps slot 0 as the root card. The
 * layout has no variables and no observed fields, so dirty tracking is a single bit. invalidateAll
 * sets that bit and requests a rebind, hasPendingBindings reports it, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

import org.sollador.android.core.util.progresshandler.ProgressiveButton;

public class ConfirmDialogBinding extends ProgressDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to the slot in the bindings array that the second constructor reads. Slot 0 is
    // taken by the root card, so the ids start at 1.
    sViewsWithIds.put(R.id.img_dialog_icon, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_body, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
    sViewsWithIds.put(R.id.btn_no, 5);
  }

  @NonNull
  public final CardView card;

  /**
   * Starting at -1 marks every bit dirty until the constructor's call to invalidateAll narrows the
   * value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has six slots: the root card plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ProgressiveButton) bindings[5]
        , (ProgressiveButton) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    setRootTag(root);
    // Marking the binding dirty here means the first frame runs executeBindings at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports every variable id as set without storing anything, because this binding keeps no
      // variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
