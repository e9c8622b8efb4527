package android.support.wearable.complications;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.Executor;

/**
 * Stand-in for the wearable support library's provider info retriever: it asks the watch's system
 * which provider each complication of a watch face has (the chosen one, else the face's default)
 * and hands each answer to the callback on the main thread. The system answers through its
 * content provider {@link #AUTHORITY} (name chosen here; the host runner serves it): method
 * {@link #METHOD_GET_PROVIDER_INFOS}, the face's flattened component as argument, the ids as
 * {@link #EXTRA_IDS}; the answer holds one ComplicationProviderInfo (or none) per id, keyed by the
 * id. The system answers in process, so the lookup needs no worker thread of the executor.
 */
public class ProviderInfoRetriever {
    public static final String AUTHORITY = "android.support.wearable.complications.system";
    public static final String METHOD_GET_PROVIDER_INFOS = "getProviderInfos";
    public static final String EXTRA_IDS = "ids";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ContentProviderClient system;

    /**
     * The executor is ignored here. The call to the system runs on the caller's thread, where the
     * library does this work on the executor.
     */
    public ProviderInfoRetriever(Context context, Executor executor) {
        this.context = context;
    }

    public void init() {
        system = context.getContentResolver().acquireContentProviderClient(AUTHORITY);
    }

    public void retrieveProviderInfo(OnProviderInfoReceivedCallback callback, ComponentName watchFace, int... ids) {
        Bundle request = new Bundle();
        request.putIntArray(EXTRA_IDS, ids);
        Bundle answer;
        try {
            answer = system.call(METHOD_GET_PROVIDER_INFOS, watchFace.flattenToString(), request);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        for (int id : ids) {
            ComplicationProviderInfo info = answer.getParcelable(String.valueOf(id), ComplicationProviderInfo.class);
            mainHandler.post(() -> callback.onProviderInfoReceived(id, info));
        }
    }

    public void release() {
        system.close();
    }

    public abstract static class OnProviderInfoReceivedCallback {
        public abstract void onProviderInfoReceived(int complicationId, ComplicationProviderInfo info);
    }
}
