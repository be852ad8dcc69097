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
            View view = LayoutInflater.from(mContext).inflate(SOCommonUtil.getRes4Lay(mContext, "xp_dialog"), null);
            ((TextView) view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_tv_dialog_message"))).setText(mMessage);
            Button confirm = view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_btn_dialog_confirm"));
            confirm.setText(mConfirm);
            confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            Button cancel = view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_btn_dialog_cancel"));
            cancel.setText(mCancel);
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
