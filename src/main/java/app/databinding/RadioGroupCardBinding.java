/*
 * Binds a card dialog containing a title, a radio group with two age-range buttons, a save button
 * and a close button, and declares no bound variables. The public constructor collects nine views
 * with mapBindings. It hands slots 1 to 8 to OptionDialogBinding in that class's parameter order
 * and keeps slot 0 as rootLayout. The dirty-flag methods form a cycle with no view updates:
 * invalidateAll sets the single flag, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RadioGroupCardBinding extends OptionDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cv_root, 1);
    sViewsWithIds.put(R.id.lyt_root, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.ageRangeRadioGroup, 4);
    sViewsWithIds.put(R.id.childAgeRangeRadioButton, 5);
    sViewsWithIds.put(R.id.teenagerAgeRangeRadioButton, 6);
    sViewsWithIds.put(R.id.saveAgeRange, 7);
    sViewsWithIds.put(R.id.btn_close, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RadioGroupCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public RadioGroupCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in index order: for example, slot
    // 4 (the radio group) goes first and slot 8 (the close button) second. Each cast must match
    // the layout's view type.
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[4]
        , (FloatingActionButton) bindings[8]
        , (RadioButton) bindings[5]
        , (CardView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (MaterialButton) bindings[7]
        , (RadioButton) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view back to this binding so it can be looked up from the view.
    setRootTag(root);
    // Placed after all field assignments so the rebind it schedules never sees a half-built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the one flag defined, and it means rebind everything.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction or invalidateAll until executeBindings resets the flags to 0.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every id is reported as set, even though no variable is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, given the local field count of 0, so no change is ever
    // reported.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no binding expressions, so only the dirty state is reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
