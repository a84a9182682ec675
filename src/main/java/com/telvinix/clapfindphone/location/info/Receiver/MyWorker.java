/*
 * A WorkManager worker that checks the running services each time it runs and starts
 * StartAlarmService as a foreground service if it is absent.
 */
package com.telvinix.clapfindphone.location.info.Receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telvinix.clapfindphone.location.info.utils.ServiceUtils;

/**
 * Periodic work that keeps clap listening alive: it starts StartAlarmService when it isn't running.
 */
public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        if (!ServiceUtils.isServiceRunning(context, StartAlarmService.class)) {
            ContextCompat.startForegroundService(context, new Intent(context, StartAlarmService.class));
        }
        // Success in both branches, so WorkManager never retries a run.
        return Result.success();
    }
}
