/*
 * A dialog fragment that asks the user to confirm account deletion. Its optional message travels
 * as a "delete_dialog_message" argument, is injected into message when the view is created, and is
 * shown once the views are bound. The delete button only forwards to a listener the caller sets
 * through setOnDeleteListener, while the close button just dismisses the dialog.
 */
package org.talnetra.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import org.talnetra.R;

public class DeleteDialog extends DialogFragment {
    public static final String TAG = DeleteDialog.class.getSimpleName();

    @BindView(R.id.delete_btn) Button delete;
    @BindView(R.id.close_btn) Button close;
    @BindView(R.id.dialog_message) TextView dialogMessage;

    /**
     * Stays null when the fragment was made with the no-argument newInstance, and then the
     * layout's own text is kept.
     */
    @Optional @InjectExtra("delete_dialog_message") String message;
    private SettingsFragment.OnDeleteListener deleteListener;

    public static DeleteDialog newInstance() {
        return new DeleteDialog();
    }

    public static DeleteDialog newInstance(String dialogMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("delete_dialog_message", dialogMessage);
        DeleteDialog instance = new DeleteDialog();
        instance.setArguments(bundle);
        return instance;
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation, so message is already set by the time onViewCreated reads it.
        Dart.inject(this, getArguments());
        return inflater.inflate(R.layout.settings_delete_dialog, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (message != null) {
            dialogMessage.setText(message);
        }
    }

    public void setOnDeleteListener(SettingsFragment.OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @OnClick(R.id.delete_btn)
    void delete() {
        // The listener must be set before this click; the dialog itself neither deletes nor
        // dismisses.
        deleteListener.deleteAccount();
    }

    @OnClick(R.id.close_btn)
    void close() {
        dismiss();
    }

    public void setMessage(String message) {
        // Before the views are bound, dialogMessage is null and the text is dropped, not kept for
        // later.
        if (dialogMessage != null) {
            dialogMessage.setText(message);
        }
    }
}
