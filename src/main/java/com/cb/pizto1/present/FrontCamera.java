/*
 * Picks the front camera by its facing for the video call preview; the caller owns the returned
 * Camera and must release it, as WhatsappVideoCallActivity.surfaceDestroyed does.
 */
package com.cb.pizto1.present;

import android.hardware.Camera;
import android.util.Log;

/** The front camera that the video call screens show once a call is answered. */
final class FrontCamera {
    private FrontCamera() {}

    /**
     * Camera ids differ between devices, so the front camera is found by its facing. Returns null
     * without one, or when it is busy or not allowed, and the call goes on without a camera image.
     */
    static Camera open() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Only the first front camera is tried; when it fails, no later id is.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    return Camera.open(id);
                } catch (RuntimeException e) {
                    Log.d("Camera", e.getMessage());
                    return null;
                }
            }
        }
        return null;
    }
}
