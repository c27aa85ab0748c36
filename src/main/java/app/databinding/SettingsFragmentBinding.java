/*
 * Binds the settings form, where a single Boolean variable decides whether the save button is
 * enabled. The public constructor collects 37 views with mapBindings and passes slots 1 to 36 to
 * SettingsFormBinding, keeping slot 0 as rootLayout. setChecked stores the value, marks flag 0x1
 * and requests a rebind. executeBindings then snapshots the flags, unboxes the value and applies
 * it to saveButton whenever flag 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class SettingsFragmentBinding extends SettingsFormBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is missing from this map; it holds the save button, which the constructor reads from
    // bindings[1] and whose tag it clears.
    sViewsWithIds.put(R.id.profileTitleTextView, 2);
    sViewsWithIds.put(R.id.profileTitleDivider, 3);
    sViewsWithIds.put(R.id.ageRangeLayout, 4);
    sViewsWithIds.put(R.id.ageRangeSwitch, 5);
    sViewsWithIds.put(R.id.ageRangeSwitchTitleTextView, 6);
    sViewsWithIds.put(R.id.ageRangeGroupTitleTextView, 7);
    sViewsWithIds.put(R.id.ageRangeTextView, 8);
    sViewsWithIds.put(R.id.sleepTimeLayout, 9);
    sViewsWithIds.put(R.id.sleepTimeSwitch, 10);
    sViewsWithIds.put(R.id.sleepTimeSwitchTitleTextView, 11);
    sViewsWithIds.put(R.id.sleepTimeTitleTextView, 12);
    sViewsWithIds.put(R.id.sleepTimeEditText, 13);
    sViewsWithIds.put(R.id.wakeUpTimeTitleTextView, 14);
    sViewsWithIds.put(R.id.wakeUpTimeEditText, 15);
    sViewsWithIds.put(R.id.appUsingLimitationLayout, 16);
    sViewsWithIds.put(R.id.appUsingLimitationSwitch, 17);
    sViewsWithIds.put(R.id.appUsingLimitationSwitchTitleTextView, 18);
    sViewsWithIds.put(R.id.appUsingLimitationSeekBar, 19);
    sViewsWithIds.put(R.id.appUsingLimitationEditText, 20);
    sViewsWithIds.put(R.id.contentViewLimitationLayout, 21);
    sViewsWithIds.put(R.id.contentViewLimitationSwitch, 22);
    sViewsWithIds.put(R.id.contentViewLimitationSwitchTitleTextView, 23);
    sViewsWithIds.put(R.id.contentViewLimitationSeekBar, 24);
    sViewsWithIds.put(R.id.contentViewLimitationEditText, 25);
    sViewsWithIds.put(R.id.downloadPermissionLayout, 26);
    sViewsWithIds.put(R.id.downloadPermissionSwitch, 27);
    sViewsWithIds.put(R.id.downloadPermissionSwitchTitleTextView, 28);
    sViewsWithIds.put(R.id.videoQualityLayout, 29);
    sViewsWithIds.put(R.id.videoQualityTextView, 30);
    sViewsWithIds.put(R.id.videoQualityTitleTextView, 31);
    sViewsWithIds.put(R.id.contentHistoryLayout, 32);
    sViewsWithIds.put(R.id.contentHistoryTitleTextView, 33);
    sViewsWithIds.put(R.id.searchHistoryLayout, 34);
    sViewsWithIds.put(R.id.searchHistoryTitleTextView, 35);
    sViewsWithIds.put(R.id.progressBar, 36);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public SettingsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 37 is the root at slot 0, the save button at slot 1 and the 35 id-mapped views
    // at slots 2 to 36.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow SettingsFormBinding's parameter order, not slot order: for example, slot 7
    // comes first and slot 1, the save button, sits at position 21. A type mismatch here throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (SwitchCompat) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (EditText) bindings[20]
        , (ConstraintLayout) bindings[16]
        , (AppCompatSeekBar) bindings[19]
        , (SwitchCompat) bindings[17]
        , (TextView) bindings[18]
        , (ConstraintLayout) bindings[32]
        , (TextView) bindings[33]
        , (EditText) bindings[25]
        , (ConstraintLayout) bindings[21]
        , (AppCompatSeekBar) bindings[24]
        , (SwitchCompat) bindings[22]
        , (TextView) bindings[23]
        , (ConstraintLayout) bindings[26]
        , (SwitchCompat) bindings[27]
        , (TextView) bindings[28]
        , (MaterialButton) bindings[1]
        , (View) bindings[3]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[36]
        , (ConstraintLayout) bindings[34]
        , (TextView) bindings[35]
        , (AppCompatEditText) bindings[13]
        , (ConstraintLayout) bindings[9]
        , (SwitchCompat) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ConstraintLayout) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (AppCompatEditText) bindings[15]
        , (TextView) bindings[14]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The save button is cleared like the root because it is the one view carrying a binding
    // expression.
    this.saveButton.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first pass applies the enabled state from a complete
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass sets the button
        // state even if setChecked was never called. mChecked is then null, which unboxes to false
        // and leaves the button disabled.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Variable id 6 is the same id that setChecked notifies. A non-Boolean value throws
    // ClassCastException, and any other id returns false.
    if (6 == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChecked(@Nullable Boolean IsEnabled) {
    // The value is stored before the flag is set under the lock, so the pass triggered by
    // requestRebind reads the new value.
    this.mChecked = IsEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of property 6 on this binding know the value changed; this is separate from
    // the rebind that follows.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a setChecked call that arrives during the pass
    // sets a fresh flag and schedules another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean IsEnabled = mChecked;
    boolean IsEnabledJavaLangBooleanFalse = false;

    if ((dirtyFlags & 0x3L) != 0) {



                    // read isEnabled.booleanValue()
                    IsEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(IsEnabled);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: setChecked(true) sets flags to 0x1, 0x1 & 0x3 is nonzero, so
        // saveButton.setEnabled(true) runs; setChecked(null) leads to setEnabled(false).
        this.saveButton.setEnabled(IsEnabledJavaLangBooleanFalse);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isEnabled
      flag 1 (0x2L): null
    flag mapping end*/
}
