/*
 * Callback pair around capturing or picking an image file.
 */
package com.albetix.phone.interfaces;

import java.io.File;

/**
 * 拍照/选图结果
 */
public interface ImageResultCallback {
    //拍照前
    void beforeCamera();

    void onSuccess(File file);

    void onFailure();
}
