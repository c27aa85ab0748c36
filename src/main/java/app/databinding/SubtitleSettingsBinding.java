/*
 * Wires a subtitle settings layout to the fields of SettingsBinding3. The layout has three size
 * options (small, medium and large), an on/off Switch and a subtitle list. All of those views are
 * found by id; only the root keeps a field of its own here. The class has one variable, a Boolean
 * toggle, and its executeBindings writes nothing to the views, only clearing its dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;

public class SubtitleSettingsBinding extends SettingsBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seventeen ids map to slots 1 to 17; slot 0 is the root, which is found by its tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.txt_subtitle_size, 2);
    sViewsWithIds.put(R.id.constraint_sub_small, 3);
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.img_small, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.constraint_sub_medium, 7);
    sViewsWithIds.put(R.id.guideline2, 8);
    sViewsWithIds.put(R.id.img_medium, 9);
    sViewsWithIds.put(R.id.tv_medium, 10);
    sViewsWithIds.put(R.id.constraint_sub_large, 11);
    sViewsWithIds.put(R.id.guideline3, 12);
    sViewsWithIds.put(R.id.img_large, 13);
    sViewsWithIds.put(R.id.tv_large, 14);
    sViewsWithIds.put(R.id.txt_txt_subtitle_on, 15);
    sViewsWithIds.put(R.id.subtitleToggle, 16);
    sViewsWithIds.put(R.id.rv_subtitles, 17);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // status bit flags
  public long dirtyFlags = -1;

  public SubtitleSettingsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root plus the 17 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public SubtitleSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. So the large option group
    // (slot 11) comes first and the small one (slot 3) third.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], 
        (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], 
        (Guideline) bindings[1], (Guideline) bindings[4], 
        (Guideline) bindings[8], (Guideline) bindings[12], 
        (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[9], 
        (AppCompatImageView) bindings[5], (RecyclerView) bindings[17], 
        (Switch) bindings[16], (AppCompatTextView) bindings[14], 
        (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6], 
        (TextView) bindings[2], (TextView) bindings[15]);
    // rootLayout is this class's own field, because the base constructor does not receive slot 0.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the toggle's property id; any other id returns false.
    if (7 == variableId) {
      setSubtitleToggle((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubtitleToggle(@Nullable Boolean subtitleToggle) {
    // Only stores the value; no dirty bit, notification or rebind follows.
    this.checked = subtitleToggle;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound here. Clearing the flags makes hasPendingBindings report false afterwards.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
