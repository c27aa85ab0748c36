/*
 * Hosts three included player settings layouts (language, quality and subtitle) inside a
 * ViewFlipper, with tabs, a divider and two buttons around them. It has no variables of its own.
 * Its dirty bits only record that an included binding changed or that everything was invalidated,
 * and executeBindings just clears them and runs the three included bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class PlayerDialogBinding extends TabsBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots. The three layouts are included under the flipper in slot 1, and their bindings
    // fill slots 2, 3 and 4 in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
    new String[] {"exo_layout_language", "exo_layout_quality", "exo_layout_subtitle"},
    new int[] {2, 3, 4},
    new int[] {R.layout.exo_layout_language, R.layout.exo_layout_quality, R.layout.exo_layout_subtitle});
    // The tab layout, the divider and both buttons are found by id, into slots 5 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_tab, 5);
    sViewsWithIds.put(R.id.v_divider, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
    sViewsWithIds.put(R.id.btn_ok, 8);
  }

  // status bit flags
  public long dirtyFlags = -1;

  public PlayerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PlayerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 gives one observed field per include, numbered 0 to 2 as in
    // onFieldChange.
    super(bindingComponent, root, 3, (MaterialButton) bindings[7], 
        (MaterialButton) bindings[8], (RecyclerListBinding) bindings[2], 
        (IncludedHeaderBinding) bindings[3], (SettingsBinding3) bindings[4], 
        (ConstraintLayout) bindings[0], (TabLayout) bindings[5], 
        (View) bindings[6], (ViewFlipper) bindings[1]);
    // Each include is registered as a child so that its bindings run as part of this binding's
    // passes.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.contentBinding);
    setContainedBinding(this.settingsBinding);
    this.rootLayout.setTag(null);
    this.flipper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full refresh; bits 0x1, 0x2 and 0x4 stand for the three includes.
        dirtyFlags = 0x8L;
    }
    this.headerBinding.invalidateAll();
    this.contentBinding.invalidateAll();
    this.settingsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // True if this binding or any include has work waiting; the checks stop at the first hit.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    if (settingsBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    settingsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id maps to one include type, and an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onLanguageChanged((RecyclerListBinding) object, fieldId);
      case 1 :
        return onSubtitleChanged((SettingsBinding3) object, fieldId);
      case 2 :
        return onQualityChanged((IncludedHeaderBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onLanguageChanged(RecyclerListBinding ViewModel, int fieldId) {
    // Only field id 0 sets the bit. Returning true lets the framework schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSubtitleChanged(SettingsBinding3 ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onQualityChanged(IncludedHeaderBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flags are cleared without being tested, and every pass hands all three includes to
        // executeBindingsOn.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
    executeBindingsOn(contentBinding);
    executeBindingsOn(settingsBinding);
  }
}
