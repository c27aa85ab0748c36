/*
 * Binds the settings screen, which is assembled from three included child bindings plus a scroll
 * view, and exposes user and enabled variables. Only enabled affects views here. When it is true,
 * the container and the error and content child roots become GONE; otherwise they are VISIBLE. The
 * value is also passed to stateLayout.setEnabled. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on the three children.
 * Changes reported by a child through onFieldChange set flags 0x1 to 0x4, which mark the binding
 * dirty but change no views in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;

import org.sollador.android.core.model.User;

public class SettingsScreenBinding extends UserStateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1's view receives the profile and referral layouts, which become slots 3 and 4.
    sIncludes.setIncludes(1, 
        new String[] {"layout_settings_profile", "layout_settings_referral"},
        new int[] {3, 4},
        new int[] {R.layout.layout_settings_profile,
            R.layout.layout_settings_referral});
    // Slot 2's view receives the menu layout as slot 5; the constructor keeps slot 2 as
    // scrollView.
    sIncludes.setIncludes(2, 
        new String[] {"layout_settings_menu"},
        new int[] {5},
        new int[] {R.layout.layout_settings_menu});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 6);
  }
  // views
  @NonNull
  public final NestedScrollView scrollView;

  public SettingsScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public SettingsScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 corresponds to the three local field ids, 0 to 2, that
    // onFieldChange handles. The two nulls fill superclass parameters that have no view in this
    // layout.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[1]
        , (ActionButtonsBinding) bindings[5]
        , (EmptyStateBinding) bindings[3]
        , null
        , (MenuObservable) bindings[4]
        , (View) bindings[0]
        , (ConstraintLayout) bindings[6]
        , null
        );
    this.container.setTag(null);
    // Registers each included binding as contained in this one, so that rebinds requested by a
    // child are handled through this binding.
    setContainedBinding(this.stateLayout);
    setContainedBinding(this.errorLayout);
    setContainedBinding(this.contentLayout);
    this.divider.setTag(null);
    this.scrollView = (NestedScrollView) bindings[2];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies inside the 0x30 mask, so the first pass applies the visibilities even before
        // setEnabled is called. Each child is invalidated too, because executeBindingsOn at the
        // end of a pass rebinds them.
        mDirtyFlags = 0x20L;
    }
    errorLayout.invalidateAll();
    contentLayout.invalidateAll();
    stateLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work can come from this binding's own flags or from any of the three children; the
    // first one found returns true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    if (contentLayout.hasPendingBindings()) {
        return true;
    }
    if (stateLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 26 is the user and id 16 is enabled; a value of the wrong type throws ClassCastException,
    // and any other id returns false.
    if (26 == variableId) {
      setUser((User) variable);
    }
    else if (16 == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    // Only stores the user: no flag is set, no rebind is requested, and executeBindings never
    // reads mUser.
    this.mUser = User;
  }

  @Override
  public void setEnabled(@Nullable Boolean IsEnabled) {
    this.mEnabled = IsEnabled;
    synchronized(this) {
      // 0x10 is in the 0x30 mask, so the next pass recomputes all three visibilities and the
      // stateLayout state.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 correspond to the three child bindings registered in the
    // constructor; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onProfileSectionChanged((ActionButtonsBinding) object, fieldId);
      case 1 :
        return onReferralSectionChanged((EmptyStateBinding) object, fieldId);
      case 2 :
        return onMenuSectionChanged((MenuObservable) object, fieldId);
    }
    return false;
  }
  public final boolean onProfileSectionChanged(ActionButtonsBinding ProfileSection, int fieldId) {
    // A fieldId of 0 is the data binding library's id for "all properties changed"; only that id
    // marks flag 0x1 and returns true, and any single-property change is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onReferralSectionChanged(EmptyStateBinding ReferralSection, int fieldId) {
    // Same rule as for the profile section, but it marks flag 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onMenuSectionChanged(MenuObservable MenuSection, int fieldId) {
    // Same rule again, using flag 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is passed to each child so that LiveData they observe follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.errorLayout.setLifecycleOwner(lifecycleOwner);
    this.contentLayout.setLifecycleOwner(lifecycleOwner);
    this.stateLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setEnabled that arrives during the
    // pass sets fresh bits and starts another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean IsEnabled = mEnabled;
    int containerVisibleVisibleGone = 0;
    int errorLayoutVisibleVisibleGone = 0;
    int contentLayoutVisibleVisibleGone = 0;
    boolean IsEnabledJavaLangBooleanFalse = false;

    if ((dirtyFlags & 0x30L) != 0) {



                    // read isEnabled.booleanValue()
                    IsEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(IsEnabled);
        if((dirtyFlags & 0x30L) != 0) {
            // Records 0x40 or 0x80 in the local copy only; nothing later in the pass reads them.
            if(IsEnabledJavaLangBooleanFalse) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                    // read isEnabled.booleanValue() ? View.GONE : View.VISIBLE
                    containerVisibleVisibleGone = (IsEnabledJavaLangBooleanFalse) ? View.GONE : View.VISIBLE;
                    // read isEnabled.booleanValue() ? View.GONE : View.VISIBLE
                    errorLayoutVisibleVisibleGone = (IsEnabledJavaLangBooleanFalse) ? View.GONE : View.VISIBLE;
                    // read isEnabled.booleanValue() ? View.GONE : View.VISIBLE
                    contentLayoutVisibleVisibleGone = (IsEnabledJavaLangBooleanFalse) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.container.setVisibility(containerVisibleVisibleGone);
        // The raw Boolean, null included, is passed to the child rather than the unboxed value.
        this.stateLayout.setEnabled(IsEnabled);
        this.errorLayout.getRoot().setVisibility(errorLayoutVisibleVisibleGone);
        this.contentLayout.getRoot().setVisibility(contentLayoutVisibleVisibleGone);
    }
    // The children are rebound after this binding's own views, and this happens on every pass
    // whether or not any flag in the mask was set.
    executeBindingsOn(errorLayout);
    executeBindingsOn(contentLayout);
    executeBindingsOn(stateLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profileSection
      flag 1 (0x2L): referralSection
      flag 2 (0x4L): menuSection
      flag 4 (0x10L): isEnabled
      flag 5 (0x20L): null
      flag 6 (0x40L): isEnabled.booleanValue() is false
      flag 7 (0x80L): isEnabled.booleanValue() is true
    flag mapping end*/
}
