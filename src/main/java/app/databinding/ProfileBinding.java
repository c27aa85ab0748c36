/*
 * Binds the profile layout and fills the username and phone text views from a User variable.
 * setUser stores the user, sets bit 0x1, notifies observers and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings refreshes both texts when either bit is set. The
 * avatar, edit icons, rows and five theme images are mapped for callers, and nothing is bound to
 * them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

import org.sollador.android.core.model.User;

public class ProfileBinding extends EmptyStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent because they hold the two text views found by their tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.profileTitleTextView, 3);
        sViewsWithIds.put(R.id.titleDivider, 4);
        sViewsWithIds.put(R.id.lyt_avatar, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.lyt_avatar_edit, 7);
        sViewsWithIds.put(R.id.img_avatar_edit, 8);
        sViewsWithIds.put(R.id.lyt_username, 9);
        sViewsWithIds.put(R.id.img_username_edit, 10);
        sViewsWithIds.put(R.id.img_username, 11);
        sViewsWithIds.put(R.id.lyt_phone_number, 12);
        sViewsWithIds.put(R.id.img_phone_number, 13);
        sViewsWithIds.put(R.id.redThemeImageView, 14);
        sViewsWithIds.put(R.id.blueThemeImageView, 15);
        sViewsWithIds.put(R.id.purpleThemeImageView, 16);
        sViewsWithIds.put(R.id.greenThemeImageView, 17);
        sViewsWithIds.put(R.id.yellowThemeImageView, 18);
    }

    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots are the root, the two tagged texts and the sixteen ids at slots 3 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class by slot index, so the argument order differs from the slot
        // order; for example the root is slot 0 and is the eleventh argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            );
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set to 0x2 by the constructor's invalidateAll call, which makes the first pass fill both
     * texts.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setUser(@Nullable User user) {
        // The user is stored before the flag is set, so the pass this triggers reads the new
        // value.
        this.mUser = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 26 is the binding variable id of the user
        notifyPropertyChanged(26);
        // Calls the base class rebind directly instead of any override of requestRebind.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Reads mUser once, so the whole pass uses the same user even if setUser runs again
            // meanwhile.
            org.sollador.android.core.model.User user = mUser;
        java.lang.String stringOfUserFirstName = null;
        java.lang.String stringOfUserPhoneNo3 = null;

        // Mask 0x3 covers both causes: after setUser the flags are 0x1 and 0x1 & 0x3 is not 0, and
        // after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user both strings stay null, so both text views are given null text.
                if (user != null) {
                    stringOfUserFirstName = user.getFirstName();
                    stringOfUserPhoneNo3 = user.getPhoneNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, stringOfUserPhoneNo3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, stringOfUserFirstName);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only id 26 is accepted; a value of any other type than User for that id fails the cast
        // with a ClassCastException.
        if (26 == variableId) {
            setUser((User) variable);
            variableSet = true;
        } else {
            // Any other id returns false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The user is not observed for field changes; only setUser marks the texts dirty.
        return false;
    }
}
