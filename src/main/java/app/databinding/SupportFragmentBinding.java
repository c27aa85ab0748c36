/*
 * Binds the support screen: about, FAQ, rules and contact-us buttons, a title, a WebView with its
 * progress bar, an ads frame and a ViewFlipper. The ViewFlipper in slot 1 contains the included
 * fragment_contact_us layout, whose binding fills slot 2; other views are found by id. No
 * variables are handled. executeBindings, hasPendingBindings, invalidateAll, setLifecycleOwner and
 * setContainedBinding each also act on the child errorPage, and change events for local field 0
 * arrive as a ContactUsBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;

public class SupportFragmentBinding extends WebViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Fourteen slots; the include entry places fragment_contact_us inside slot 1, the
        // ViewFlipper, with its binding stored in slot 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(1,
                new String[]{"fragment_contact_us"},
                new int[]{2},
                new int[]{R.layout.fragment_contact_us});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.constraintLayout_main, 3);
        VIEW_ID_MAP.put(R.id.btn_about_us, 4);
        VIEW_ID_MAP.put(R.id.btn_faq, 5);
        VIEW_ID_MAP.put(R.id.btn_rules, 6);
        VIEW_ID_MAP.put(R.id.btn_contact_us, 7);
        VIEW_ID_MAP.put(R.id.constraint, 8);
        VIEW_ID_MAP.put(R.id.tv_title, 9);
        VIEW_ID_MAP.put(R.id.view, 10);
        VIEW_ID_MAP.put(R.id.wv_support, 11);
        VIEW_ID_MAP.put(R.id.progress_bar, 12);
        VIEW_ID_MAP.put(R.id.lyt_ads, 13);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public SupportFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
    }

    public SupportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included child local field 0, which onFieldChange
        // handles.
        super(bindingComponent,
                root,
                1,
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[6],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[3],
                (ViewFlipper) bindings[1],
                (ContactUsBinding) bindings[2],
                (FrameLayout) bindings[13],
                (ProgressBar) bindings[12],
                (AppCompatTextView) bindings[9],
                (View) bindings[10],
                (WebView) bindings[11]);

        // The root ConstraintLayout is not passed to the base constructor, so this class keeps its
        // own reference to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ViewFlipper is tagged because it holds the include, so its tag is cleared along with
        // the root's.
        this.viewFlipper.setTag(null);

        // Registers errorPage as a child so rebind requests from it go through this binding.
        setContainedBinding(this.errorPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears this binding's flags, then runs whatever the child has pending in the same pass.
        executeBindingsOn(this.errorPage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding report pending as well.
        if (this.errorPage.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child along with this binding makes a full rebind reach the included
        // layout.
        this.errorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, since this binding declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included child; its events are cast to ContactUsBinding.
                return onContactUsChanged((ContactUsBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onContactUsChanged(ContactUsBinding contactUs, int fieldId) {
        // Only field id 0 sets dirty bit 1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to errorPage so the child observes LiveData under the
        // screen's lifecycle.
        this.errorPage.setLifecycleOwner(lifecycleOwner);
    }
}
