package com.zaldanor.camera;

/**
 * Camera facts found at run time.
 */
public class CameraUtils {
    /** Recorded by CameraFactory when it falls back from Camera2 to Camera1. */
    private static boolean sSupportCamera2;

    /**
     * Overwrites any earlier value: the latest report wins.
     */
    public static void setSupportCamera2(boolean support) {
        sSupportCamera2 = support;
    }
}
