package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The type of PlayerBinding's header slot; activity_video_player includes no layout for it. */
public abstract class HeaderBinding extends ViewDataBinding {
    public HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
