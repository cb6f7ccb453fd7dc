package com.albetix.phone.dialog;

/**
 * Callback of OBSDialog: the anchor starts the OBS stream, pulled from pullRtmpUrl.
 */
public interface OBSDialogInterface {

    void start(String pullRtmpUrl);
}
