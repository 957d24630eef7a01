/*
 * Device-admin receiver with no overrides, so every callback keeps the default behaviour.
 */
package com.example.applock20.receivers;

import android.app.admin.DeviceAdminReceiver;

public final class MyDeviceAdminReceiver extends DeviceAdminReceiver {
}
