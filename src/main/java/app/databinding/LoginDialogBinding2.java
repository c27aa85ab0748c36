package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The layout-land variant of layout_login_dialog_dynamic: res/ holds one layout, so it binds as the default one. */
public class LoginDialogBinding2 extends LoginDialogBinding {
    public LoginDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
