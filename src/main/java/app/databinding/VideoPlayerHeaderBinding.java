/*
 * Binds nothing for the video player header. Every override is a no-op or a fixed false, so it
 * never schedules a rebind, never has pending bindings and rejects every variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The header of activity_video_player (back button, titles, close button): a plain view group, nothing bound. */
public class VideoPlayerHeaderBinding extends HeaderBinding {
    public VideoPlayerHeaderBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Passes zero local fields, and no views are looked up or stored here.
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
