package com.zaldanor.camera;

/**
 * A width:height ratio (e.g. 4:3) by which Camera1 picks its preview and picture sizes.
 */
class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The ratio reduced to lowest terms, so that 640:480 equals 4:3. */
    static AspectRatio of(int x, int y) {
        // Euclid's greatest common divisor: for 640 and 480 it ends with a = 160, which gives 4:3.
        int a = x, b = y;
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return new AspectRatio(x / a, y / a);
    }

    /** Whether a size has this ratio in either orientation (camera sizes are landscape). */
    boolean matches(int width, int height) {
        // Cross-multiplied so no division is needed. 1920x1440 matches 4:3 because 1920*3 ==
        // 1440*4.
        return width * y == height * x || width * x == height * y;
    }
}
