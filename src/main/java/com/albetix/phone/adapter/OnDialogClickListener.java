package com.albetix.phone.adapter;

import java.util.List;

/**
 * Confirm callback of the command list dialog: the commands the anchor picked.
 */
public interface OnDialogClickListener {
    void onConfirm(List<String> cmdList);
}
