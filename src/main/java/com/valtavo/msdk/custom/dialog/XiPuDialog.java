/*
 * Builds a dialog from the xp_dialog layout that shows a message with a confirm button and a
 * cancel button. Builder collects the three texts and the two listeners. create inflates the
 * layout, fills in the message and hands each button to setButton, which wires the button to its
 * listener with BUTTON_POSITIVE or BUTTON_NEGATIVE. Nothing in this class closes the dialog, so
 * each listener decides what happens after a tap.
 */
package com.valtavo.msdk.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.startobj.util.common.SOCommonUtil;

/**
 * A dialog with a message, a confirm and a cancel button.
 */
public class XiPuDialog extends Dialog {

    public XiPuDialog(Context context) {
        super(context);
    }

    /**
     * Each setter returns this, so calls can be chained. A text left unset stays null, and
     * TextView.setText shows null as empty. Both listeners must be set before a button is tapped,
     * because a tap calls the listener with no null check.
     */
    public static class Builder {
        private Context mContext;
        private String mMessage;
        private String mConfirm;
        private String mCancel;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setConfirm(String confirm) {
            mConfirm = confirm;
            return this;
        }

        public Builder setCancel(String cancel) {
            mCancel = cancel;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            mNegativeListener = listener;
            return this;
        }

        public XiPuDialog create() {
            final XiPuDialog dialog = new XiPuDialog(mContext);
            // The layout is inflated with no parent, so the root's layout_ attributes are not
            // applied. setContentView below hands the view to the dialog.
            View view = LayoutInflater.from(mContext).inflate(SOCommonUtil.getRes4Lay(mContext, "xp_dialog"), null);
            ((TextView) view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_tv_dialog_message"))).setText(mMessage);
            setButton(dialog, view, "xp_btn_dialog_confirm", mConfirm, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, view, "xp_btn_dialog_cancel", mCancel, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(view);
            return dialog;
        }

        /**
         * Finds the button by its resource name inside the inflated view and sets its text. The
         * dialog, the listener and which are final so the click handler can capture them.
         */
        private void setButton(final XiPuDialog dialog, View view, String id, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            Button button = view.findViewById(SOCommonUtil.getRes4Id(mContext, id));
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener receives the dialog itself and BUTTON_POSITIVE or
                    // BUTTON_NEGATIVE, just like a listener on a standard AlertDialog. Closing the
                    // dialog is left to the listener.
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
