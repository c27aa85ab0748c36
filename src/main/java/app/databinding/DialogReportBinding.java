package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The layout/ variant of dialog_report: res/ holds one dialog_report, with the views of the layout-land one, so it binds as ReportDialogBinding. */
public class DialogReportBinding extends ReportDialogBinding {
    public DialogReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
