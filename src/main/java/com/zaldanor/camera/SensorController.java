/*
 * Turns accelerometer events into two callbacks. One is a moving or static status, judged by how
 * far the whole-number x, y and z readings moved since the previous event. The other is an
 * orientation angle in degrees from x and y. start() resets the status and baseline and registers
 * for events, and stop() unregisters. Each event runs a calculation only when its listener is set,
 * then stores the reading as the next baseline.
 */
package com.zaldanor.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorController implements SensorEventListener {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_STATIC = 1;
    public static final int STATUS_MOVE = 2;

    private int mStatus = STATUS_NONE;

    private int mX;
    private int mY;
    private int mZ;
    private int mOrientation;

    private SensorListener mSensorListener;
    private OnOrientationChangedListener mOnOrientationChangedListener;
    private SensorManager mSensorManager;
    private Sensor mSensor;

    public interface SensorListener {
        void onStatusChanged(SensorController sc, int status);
    }

    public interface OnOrientationChangedListener {
        void onOrientationChanged(SensorController sc, int orientation);
    }

    public SensorController(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (null != mSensorManager) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    public void setSensorListener(SensorListener listener) {
        mSensorListener = listener;
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener onOrientationChangedListener) {
        mOnOrientationChangedListener = onOrientationChangedListener;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void start() {
        // Resetting here keeps the first event after a restart from being compared with a stale
        // reading.
        mStatus = STATUS_NONE;
        mX = 0;
        mY = 0;
        mZ = 0;
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(event.sensor == null){
            return;
        }

        // Only accelerometer events are handled
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            if (mSensorListener != null) {
                calculateStatus(event);
            }

            if (mOnOrientationChangedListener != null) {
                calculateOrientation(event);
            }

            // Stored only after both calculations so they compare against the previous event's
            // values; stored even when no listener is set.
            mX = (int) event.values[0];
            mY = (int) event.values[1];
            mZ = (int) event.values[2];
        }
    }

    public void calculateStatus(SensorEvent event) {
        // With no baseline yet, the first event just sets STATIC and notifies nobody.
        if (mStatus == STATUS_NONE) {
            mStatus = STATUS_STATIC;
        } else {
            int x = (int) event.values[0];
            int y = (int) event.values[1];
            int z = (int) event.values[2];
            int dx = Math.abs(mX - x);
            int dy = Math.abs(mY - y);
            int dz = Math.abs(mZ - z);
            // Example: baseline (0,0,9) and reading (1.5,1.2,9.8) truncate to (1,1,9), giving
            // sqrt(2) ≈ 1.41, so the status is MOVE; changes within the same whole number count as
            // zero.
            double sqrt = Math.sqrt(dx * dx + dy * dy + dz * dz);

            // The listener is called on every later event, whether or not the status changed.
            if (sqrt > 1.0) {
                mStatus = STATUS_MOVE;
                mSensorListener.onStatusChanged(this, mStatus);
            } else {
                mStatus = STATUS_STATIC;
                mSensorListener.onStatusChanged(this, mStatus);
            }
        }
    }

    public void calculateOrientation(SensorEvent event) {
        if (Sensor.TYPE_ACCELEROMETER != event.sensor.getType()) {
            return;
        }

        if (mOnOrientationChangedListener == null) {
            return;
        }

        float x = event.values[0];
        float y = event.values[1];

        // If x and y are both 0 this is 0, cos becomes NaN, and the cast below yields an
        // orientation of 0.
        double norm_Of_g = Math.sqrt(x * x + y * y);

        double cos = x / norm_Of_g;
        // Clamping keeps rounding just outside -1..1 from making acos return NaN.
        if (cos > 1) {
            cos = 1;
        } else if (cos < -1) {
            cos = -1;
        }

        double rad = Math.acos(cos);
        mOrientation = (int) ((rad * 180.0f) / Math.PI);
        // acos covers only 0 to 180 degrees, so a negative y mirrors the angle: x=0, y=-9.8 gives
        // 90, reported as 270.
        if (y < 0.0f) {
            mOrientation = 360 - mOrientation;
        }

        mOnOrientationChangedListener.onOrientationChanged(this, mOrientation);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
