package com.weldedex.cymera;

import android.graphics.Bitmap;

/**
 * Holds the camera's last capture until a screen takes it.
 */
public final class CapturedImageHolder {
    private static Bitmap capturedBitmap;

    public static Bitmap getCapturedBitmap() {
        return capturedBitmap;
    }

    public static void setCapturedBitmap(Bitmap bitmap) {
        capturedBitmap = bitmap;
    }
}
