/*
 * Binds a login screen whose layout includes a LoginFormBinding child, held in actionBar.
 * setShowAction, setShowProgress and setSubtitle each store a value, set a dirty bit and request a
 * rebind. executeBindings pushes each changed value into the child and then runs the child's own
 * pending bindings. Invalidation, pending-binding checks and the lifecycle owner are all passed on
 * to the child, so the parent and the child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;

public class LoginFlipperBinding extends LoginBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to match the five-slot bindings array. setIncludes on slot 0, the root, puts the
    // included layout's binding into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_login_dynamic_flipper"}, new int[] {1}, new int[] {R.layout.layout_login_dynamic_flipper});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_background, 2);
    sViewsWithIds.put(R.id.txt_description, 3);
    sViewsWithIds.put(R.id.lyt_wrapper, 4);
  }

  // 0x1: included form, 0x2: visible, 0x4: loading, 0x8: title, 0x10: invalidate all
  public long mDirtyFlags = -1L;

  public LoginFlipperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the included child and the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LoginFlipperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 makes the included child observed field 0, which is why
    // onFieldChange sends id 0 to onChildChanged.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (LoginFormBinding) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[3]
        );
    setContainedBinding(this.actionBar);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is in all three masks used by executeBindings (0x12, 0x18 and 0x14), so a full
            // invalidation re-sends every value to the child.
            mDirtyFlags = 0x10L;
    }
    // Invalidates the child too, so its own views are refreshed in the same pass.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending work for this binding.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      // Casts to Boolean and then unboxes it for the boolean parameter, so a null value throws
      // NullPointerException. The same holds for id 22.
      setShowAction((Boolean) variable);
    }
    else if (22 == variableId) {
      setShowProgress((Boolean) variable);
    }
    else if (21 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShowAction(boolean visible) {
    this.showAction = visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setShowProgress(boolean loading) {
    this.showProgress = loading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String title) {
    this.subtitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChildChanged((LoginFormBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChildChanged(LoginFormBinding childBinding, int childId) {
    // Field id 0 is the one data binding uses for a change to the whole object. Only that id sets
    // 0x1 and returns true; any other id returns false.
    if (childId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the child's lifecycle-aware observations follow the same owner as
    // the parent.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These fields are read after the lock is released.
    boolean visible = showAction;
    boolean loading = showProgress;
    String title = subtitle;

    // For example, after only setShowAction the flags are 0x2: 0x12 matches, while 0x18 and 0x14
    // do not, so only setEnabled is called.
    if ((dirtyFlags & 0x12L) != 0) {
      this.actionBar.setEnabled(visible);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.actionBar.setTitle(title);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.actionBar.setLoading(loading);
    }
    // Runs after the setters above, so the child's pending bindings apply the values pushed in
    // this same pass.
    executeBindingsOn(actionBar);
  }
}
