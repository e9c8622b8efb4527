package com.torsazo.android.common.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.torsazo.android.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's remote-service library: binds the service that answers the client's
 * intent (made explicit with the one service that resolves it) and runs tasks on it, holding them
 * until it is connected.
 */
public abstract class RemoteServiceClient<T> implements ServiceConnection {
    private final Context context;
    private final String name;
    private final List<RemoteTask<T>> pending = new ArrayList<>();
    private T service;
    private boolean binding;

    public RemoteServiceClient(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    protected abstract Intent getBindIntent();

    protected abstract T createService(IBinder binder);

    public synchronized void execute(RemoteTask<T> task) {
        if (service != null) {
            run(task);
            return;
        }
        pending.add(task);
        if (!binding) {
            Intent intent = getBindIntent();
            ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
            if (info == null) {
                LogUtil.warn(name, "no service for %s", intent);
                pending.clear();
                return;
            }
            intent.setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
            binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public synchronized void onServiceConnected(ComponentName component, IBinder binder) {
        service = createService(binder);
        for (RemoteTask<T> task : pending) {
            run(task);
        }
        pending.clear();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName component) {
        service = null;
        binding = false;
    }

    private void run(RemoteTask<T> task) {
        try {
            task.execute(service);
        } catch (RemoteException e) {
            LogUtil.warn(name, "%s failed: %s", task, e);
        }
    }
}
