/*
 * Maps the views of a subtitle settings screen: three size options, each with a label and an
 * image, a subtitle toggle, and lists of languages and subtitles. The constructor maps eighteen
 * view slots by id, hands seventeen to the superclass and keeps the root ConstraintLayout. The
 * only variable, the enabled flag, arrives through setEnabled or setVariable and is stored without
 * setting a dirty bit. executeBindings just clears the 0x2 bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class SubtitleSettingsBinding2 extends SettingsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every non-root view has an id here, in slots 1 to 17. For example, R.id.subtitleToggle maps to
   * slot 15, which the constructor casts to SwitchCompat.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.txt_subtitle_size, 2);
    sViewsWithIds.put(R.id.constraintSubSmall, 3);
    sViewsWithIds.put(R.id.tv, 4);
    sViewsWithIds.put(R.id.img_small, 5);
    sViewsWithIds.put(R.id.constraintSubMedium, 6);
    sViewsWithIds.put(R.id.tv_medium, 7);
    sViewsWithIds.put(R.id.img_medium, 8);
    sViewsWithIds.put(R.id.constraintSubLarge, 9);
    sViewsWithIds.put(R.id.tv_large, 10);
    sViewsWithIds.put(R.id.img_large, 11);
    sViewsWithIds.put(R.id.txt_txt_subtitle_on1, 12);
    sViewsWithIds.put(R.id.rv_languages, 13);
    sViewsWithIds.put(R.id.relative, 14);
    sViewsWithIds.put(R.id.subtitleToggle, 15);
    sViewsWithIds.put(R.id.txt_txt_subtitle_on, 16);
    sViewsWithIds.put(R.id.rv_subtitles, 17);
  }

  @NonNull
  public final ConstraintLayout root;

  /**
   * Starts with every bit set, so a rebind is pending until the first executeBindings;
   * invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public SubtitleSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  public void setEnabled(@Nullable java.lang.Boolean enabled) {
    this.mEnabled = enabled;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 carries the enabled flag, and a non-Boolean value throws ClassCastException at the
    // cast. Any other id returns false.
    if (7 == variableId) {
      setEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  public SubtitleSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the superclass parameter order rather than slot order. The three
      // RelativeLayout size options come first as slots 9, 6 and 3, which are the large, medium
      // and small ids in the table.
      super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
