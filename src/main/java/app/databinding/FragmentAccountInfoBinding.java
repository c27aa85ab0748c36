/*
 * Shows a customer identify response in an account form: national id, full name, bank card,
 * account number, bank name, sheba number and an icon for the national card image. The constructor
 * maps thirty-eight view slots into CustomerIdentifyBinding fields and marks everything dirty.
 * setCustomerIdentify stores the response, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under lock; when either bit
 * is set, it reads every value from the response and writes them to six text fields and the icon.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

public class FragmentAccountInfoBinding extends CustomerIdentifyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 37 are views with ids; slots 0 to 7 have no entry, and mapBindings finds them
        // through their layout tags.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.lyt_appbar, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.ic_back, 12);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.scrollView, 13);
        sViewsWithIds.put(R.id.lyt_wrapper, 14);
        sViewsWithIds.put(R.id.txt_user_info_verification_message, 15);
        sViewsWithIds.put(R.id.txt_user_info, 16);
        sViewsWithIds.put(R.id.lyt_user_info, 17);
        sViewsWithIds.put(R.id.txt_user_full_name, 18);
        sViewsWithIds.put(R.id.input_full_name, 19);
        sViewsWithIds.put(R.id.txt_user_national_id, 20);
        sViewsWithIds.put(R.id.input_national_id, 21);
        sViewsWithIds.put(R.id.txt_user_national_card, 22);
        sViewsWithIds.put(R.id.input_national_card, 23);
        sViewsWithIds.put(R.id.barrier3, 24);
        sViewsWithIds.put(R.id.txt_banck_account_info, 25);
        sViewsWithIds.put(R.id.lyt_banck_account_info, 26);
        sViewsWithIds.put(R.id.txt_bank_card_number, 27);
        sViewsWithIds.put(R.id.input_bank_card_number, 28);
        sViewsWithIds.put(R.id.txt_bank_name, 29);
        sViewsWithIds.put(R.id.input_bank_name, 30);
        sViewsWithIds.put(R.id.ic_bank_logo, 31);
        sViewsWithIds.put(R.id.txt_account_number, 32);
        sViewsWithIds.put(R.id.input_account_number, 33);
        sViewsWithIds.put(R.id.txt_sheba_number, 34);
        sViewsWithIds.put(R.id.input_sheba_number, 35);
        sViewsWithIds.put(R.id.barrier4, 36);
        sViewsWithIds.put(R.id.lyt_ads, 37);
    }

    /**
     * Initialize the bindings and the views.
     * @param bindingComponent reference
     * @param root the view
     */
    public FragmentAccountInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills thirty-eight slots, indices 0 to 37, one for each view the layout
        // tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentAccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type that the base constructor expects in the same
        // position; if the layout puts another view type in a slot, the cast throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags on the eight id-less views, the ones mapBindings located by tag, now
        // that they are held in fields.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.thirdIcon.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending 0x1, because either bit alone passes the 0x3 mask in
                // executeBindings.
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
        // 13 is the generated property id for customerIdentify; any other id returns false, so the
        // caller can tell it was not consumed.
        if (13 == variableId) {
            setCustomerIdentify((org.sollador.android.model.response.GetCustomerIdentifyResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerIdentify(@Nullable org.sollador.android.model.response.GetCustomerIdentifyResponse CustomerIdentify) {
        // mCustomerIdentify is inherited from CustomerIdentifyBinding; the bit is set under lock
        // before observers are notified and the rebind is scheduled.
        this.mCustomerIdentify = CustomerIdentify;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means that a setter running during
            // this pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        org.sollador.android.model.response.GetCustomerIdentifyResponse CustomerIdentify = mCustomerIdentify;
        java.lang.String nationalId = null;
        java.lang.String accountNumber = null;
        java.lang.String bankName = null;
        java.lang.String nationalCardImage = null;
        java.lang.String fullName = null;
        java.lang.String bankCardNumber = null;
        java.lang.String shebaNumber = null;
        int nationalCardIcon = 0;

        // Passes on either the setter bit or the invalidate bit; with a null response every string
        // stays null and the icon falls to the add drawable.
        if ((dirtyFlags & 0x3L) != 0) {
                if (CustomerIdentify != null) {
                    nationalId = CustomerIdentify.getNationalCode();
                    accountNumber = CustomerIdentify.getBankAccountNumber();
                    bankName = CustomerIdentify.getBankName();
                    nationalCardImage = CustomerIdentify.getNationalCardUrl();
                    fullName = CustomerIdentify.getCustomerFullName();
                    bankCardNumber = CustomerIdentify.getBankCardNumber();
                    shebaNumber = CustomerIdentify.getBankIBAN();
                }

                boolean nationalCardImageIsNull = (nationalCardImage == null);
            // Records the chosen branch as 0x8 (no image) or 0x4 (image) in the local copy only;
            // mDirtyFlags is not touched, so these bits do not carry over to later passes.
            if((dirtyFlags & 0x3L) != 0) {
                if(nationalCardImageIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // an "add" icon until a national card image is present, a check mark after
                nationalCardIcon = nationalCardImageIsNull ? R.drawable.ic_add_white : R.drawable.ic_check_black_24dp;
        }
        // All seven views are written on every qualifying pass, even when only one value changed,
        // because a single dirty bit stands for the whole response.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, accountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, bankCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, bankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthInput, nationalId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthInput, shebaNumber);
            // Receives a drawable resource id and never the initial 0, since this block runs under
            // the same mask as the one that chose the drawable.
            app.common.BindingUtils.setImageResourceId(this.thirdIcon, nationalCardIcon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
