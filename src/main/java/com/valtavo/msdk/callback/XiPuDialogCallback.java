/*
 * Confirm and cancel callbacks for a two-button dialog.
 */
package com.valtavo.msdk.callback;

/**
 * Dialog Callback
 */
public interface XiPuDialogCallback {

    void onConfirm();

    void onCancel();
}
