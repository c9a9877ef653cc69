/*
 * Stand-in for Huawei's com.huawei.hms.ads.identifier.AdvertisingIdClient. This machine has no
 * HMS Core, so the lookup fails with IOException as it does on a device without the service.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core advertising id service not available");
    }

    public static class Info {

        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
