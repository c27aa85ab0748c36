/*
 * Holds the three views of the referral block and declares setUser. A concrete binding implements
 * setUser to mark the user as changed and rebind; LayoutSettingsReferralBinding does this by
 * writing the user's invite code into txtCode.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.sollador.android.core.model.User;

/** The referral block of the settings screen (layout_settings_referral): the user's code and a share button. */
public abstract class MenuObservable extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtCode;
    @NonNull
    public final MaterialButton btnShare;

    public MenuObservable(Object bindingComponent, View root, int localFieldCount,
                          TextView txtTitle, TextView txtCode, MaterialButton btnShare) {
        super(bindingComponent, root, localFieldCount);
        this.txtTitle = txtTitle;
        this.txtCode = txtCode;
        this.btnShare = btnShare;
    }

    /**
     * setUser is abstract so callers can set the user through this base type without knowing the
     * concrete binding.
     */
    public abstract void setUser(@Nullable User user);
}
