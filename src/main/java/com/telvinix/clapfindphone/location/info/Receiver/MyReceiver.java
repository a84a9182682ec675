package com.telvinix.clapfindphone.location.info.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Told by StartAlarmService.onDestroy while listening should go on; starts the service again.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, new Intent(context, StartAlarmService.class));
    }
}
