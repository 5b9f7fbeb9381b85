// Stand-in for Android_CN_OAID's DeviceID: no device ID service exists here, so every lookup answers onOAIDGetError at once.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID service unavailable"));
    }
}
