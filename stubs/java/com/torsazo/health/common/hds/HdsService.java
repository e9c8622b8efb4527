package com.torsazo.health.common.hds;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;

/**
 * Stand-in for the health data service's interface: the service takes requests as messages on its
 * messenger. The service stands in this process, so a binder is turned back into it locally.
 */
public interface HdsService extends IInterface {
    Messenger getMessenger();

    abstract class Stub extends Binder implements HdsService {
        private static final String DESCRIPTOR = "com.torsazo.health.common.hds.HdsService";

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static HdsService asInterface(IBinder binder) {
            return binder == null ? null : (HdsService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
