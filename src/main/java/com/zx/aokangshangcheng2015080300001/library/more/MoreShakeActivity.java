package com.zx.aokangshangcheng2015080300001.library.more;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.zx.aokangshangcheng2015080300001.R;
import com.zx.aokangshangcheng2015080300001.application.AppGlobals;
import com.zx.aokangshangcheng2015080300001.base.core.MyActivity;

import unnamed.HttpUtil;
import unnamed.LogUtil;
import unnamed.ToastUtil;

/**
 * Listens to the accelerometer while shown. A shake asks the platform server for a message and
 * returns it as RESULT_OK with the extra "message"; a failed request shows a toast and the screen stays.
 */
public class MoreShakeActivity extends MyActivity implements SensorEventListener {
    /** Acceleration, gravity included, above which a movement counts as a shake. */
    private static final float SHAKE_ACCELERATION = SensorManager.GRAVITY_EARTH * 2;

    private SensorManager sensorManager;
    private boolean requesting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (requesting || Math.sqrt(x * x + y * y + z * z) < SHAKE_ACCELERATION) {
            return;
        }
        requesting = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String message = JsonParser.parseString(HttpUtil.get(AppGlobals.getInstance().serverUrl + "?act=shake"))
                            .getAsJsonObject().get("message").getAsString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK, new Intent().putExtra("message", message));
                            finish();
                        }
                    });
                } catch (Exception e) {
                    LogUtil.log("shake request failed: " + e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(MoreShakeActivity.this, getString(R.string.more_shake_failed));
                            requesting = false;
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
