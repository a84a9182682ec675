/*
 * Listens to the microphone for a sharp percussive sound and, when it hears one, opens stop_alaram
 * and starts a looping alarm of sound, vibration and torch. onCreate sets up the notification
 * channel, the camera id, the vibration effect and a per-second counter. onStartCommand puts the
 * service in the foreground, builds a TarsosDSP dispatcher on the default microphone with a
 * PercussionOnsetDetector attached, and runs it on its own thread. On an onset the handler
 * broadcasts CLAP_TRIGGERED and, when Clap_to_find.activity is set, runs alaram on that activity's
 * UI thread and drops the dispatcher. The player, timers, camera fields and dispatcher are static,
 * and onDestroy stops or cancels each one.
 */
package com.telvinix.clapfindphone.location.info.Receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.io.android.AudioDispatcherFactory;
import be.tarsos.dsp.onsets.OnsetHandler;
import be.tarsos.dsp.onsets.PercussionOnsetDetector;

import com.telvinix.clapfindphone.location.info.Clap_to_find;
import com.telvinix.clapfindphone.location.info.R;
import com.telvinix.clapfindphone.location.info.Stating_activity;
import com.telvinix.clapfindphone.location.info.stop_alaram;
import com.telvinix.clapfindphone.location.info.utils.Pref;
import com.telvinix.clapfindphone.location.info.utils.ServiceUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class StartAlarmService extends Service {


    public static MediaPlayer mp;
    /**
     * Replaced by a new Timer on each alaram call, and cancelled in onDestroy.
     */
    public static Timer soundTimer = new Timer();
    /**
     * Rebuilt after cancel in onDestroy, because a cancelled java.util.Timer throws
     * IllegalStateException on any later schedule call.
     */
    private static Timer counterTimer = new Timer();
    public static Timer flashVibrateTimer = new Timer();

    Pref pref;

    public static CameraManager mCameraManager;
    /**
     * Set to the first listed camera id in onCreate, and stays null if listing the ids throws
     * CameraAccessException.
     */
    public static String mCameraId;
    Context context = this;
    public static boolean isServiceRunning = false;
    public static AudioDispatcher dispatcher;
    public static PercussionOnsetDetector mPercussionDetector;
    Vibrator vibrator;
    VibrationEffect vibrationEffect;
    private String TAG = "MyService";
    private String CHANNEL_ID = "NOTIFICATION_CHANNEL";
    private Context mContext = null;
    private IntentFilter intentFilter = new IntentFilter("android.intent.action.CONFIGURATION_CHANGED");

    /**
     * Raised once a second on the counter timer's thread and only ever logged.
     */
    int seconds = 0;

    /**
     * Both flags flip on every 500 ms tick of flashVibrateTimer, so the torch and the vibration
     * each alternate between on and off.
     */
    boolean flash = false;
    boolean vibrate = false;
    /**
     * Needs mCameraManager, which onCreate sets, and a camera id. A CameraAccessException is
     * printed and then swallowed, so callers can't tell whether the torch changed.
     */
    public static void switchFlashLight(boolean status) {

        try {
            mCameraManager.setTorchMode(mCameraId, status);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        createNotificationChannel();


        isServiceRunning = true;

        pref = new Pref(this);
        String vendor = Build.MANUFACTURER.toLowerCase(Locale.ROOT);

        Log.d(TAG, "onCreate: " + vendor);

        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        Log.d(TAG, "onCreate: " + canDrawOverlays);
        mCameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);

        try {
            // Uses the first camera id in the list as the torch target.
            mCameraId = mCameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        // The 500 ms one-shot matches the 500 ms period of flashVibrateTimer, so one buzz fills
        // exactly one tick.
        vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Starts at once and repeats every 1000 ms, so seconds roughly counts the seconds since
        // creation.
        counterTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.d("count_1", "run: " + seconds);
                seconds++;
            }
        }, 0, 1000);


    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy called");
        isServiceRunning = false;
        // Passing true also removes the foreground notification.
        stopForeground(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switchFlashLight(false);
        }

        if (soundTimer != null) {
            soundTimer.cancel();
        }

        if (flashVibrateTimer != null) {
            flashVibrateTimer.cancel();
        }

        if (mp != null) {
            mp.stop();
        }

        if (dispatcher != null) {
            dispatcher.stop();
        }

        // The uptime counter ends with the service; the next onCreate schedules on a new timer.
        counterTimer.cancel();
        counterTimer = new Timer();

        // Sends an explicit broadcast to MyReceiver only if ServiceUtils still reports this
        // service as running.
        if (ServiceUtils.isServiceRunning(context, StartAlarmService.class)) {
            sendBroadcast(new Intent(this, MyReceiver.class));
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {

        // A second start replaces the dispatcher, so the one still listening is stopped first.
        if (dispatcher != null) {
            dispatcher.stop();
        }
        // Uses a 22050 Hz sample rate, 1024-sample buffers and no overlap, so each buffer covers
        // about 1024 / 22050 ≈ 46 ms of audio.
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 1024, 0);

        double sensitivity = 0.0;
        double threshold = 0.0;

        // GINGERBREAD_MR1 is API 10, so any device running this code takes the first branch, with
        // sensitivity 20 and threshold 7. The weaker values below are for older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            sensitivity = 20.0;
            threshold = 7.0;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            sensitivity = 6.0;
            threshold = 3.0;

        }

        Log.d(TAG, "onStartCommand called");

        // The service enters the foreground before the microphone thread starts.
        notification();

            // The sample rate and buffer size are the same as the dispatcher's, so each buffer the
            // detector receives has the size it expects.
            mPercussionDetector = new PercussionOnsetDetector(22050, 1024, new OnsetHandler() {
            @Override
            public void handleOnset(double time, double salience) {
                Log.d("_123", "Clap detected!");

                // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(mContext, stop_alaram.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);



                Intent clapIntent = new Intent("CLAP_TRIGGERED");
                sendBroadcast(clapIntent);


                // If no Clap_to_find activity is set, no alarm starts and the dispatcher keeps
                // listening, so each later clap launches stop_alaram and broadcasts again.
                if (Clap_to_find.activity != null) {
                    Clap_to_find.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            alaram();

                            Log.d("herllok", "handleOnset: ");

                            if (dispatcher != null) {
                                dispatcher.stop();
                            }
                            // Cleared so that onDestroy skips stopping it and the next
                            // onStartCommand simply builds a fresh one.
                            dispatcher = null;
                        }
                    });
                }

            }
        }, sensitivity, threshold);

        dispatcher.addAudioProcessor(mPercussionDetector);


        // The dispatcher's run loop blocks while it reads the microphone, so it needs its own
        // thread. handleOnset also runs on this thread, which is why the alarm is posted with
        // runOnUiThread.
        new Thread(dispatcher, "Audio Dispatcher").start();



        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, which is harmless here because it is never read.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public void notification() {


        Intent nIntent = new Intent(this, Stating_activity.class);
        PendingIntent contentIntent = null;

        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used there
        // and FLAG_UPDATE_CURRENT on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(this, 0, nIntent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, 0, nIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Create a notification

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Service is Running")
                .setContentText("Listening for Screen Off/On events")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(getResources().getColor(R.color.purple_200))
                .build();

        // Start the service in the foreground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the microphone foreground-service type is declared, which allows
            // recording while the service runs in the background. Id 1 is reused on every start.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(1, notification);
        }
    }


    private void createNotificationChannel() {
        // Create the NotificationChannel but only on API 26+ because
        // the NotificationChannel class is not in the Support Library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            // On API 26 and later the channel importance decides how the notification behaves, and
            // the builder's PRIORITY_HIGH only applies below API 26.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void alaram() {
        // New timers are needed each time because a Timer cancelled in onDestroy cannot schedule
        // new tasks.
        soundTimer = new Timer();
        flashVibrateTimer = new Timer();

        // MediaPlayer.create returns a player for the raw alarm resource that is already prepared,
        // so start can be called straight away.
        mp = MediaPlayer.create(StartAlarmService.this, R.raw.alarm);


        // Every 100 ms, if sound is enabled, start is called. This has no effect while the player
        // is playing and replays the clip within about 100 ms after it ends, so the alarm loops.
        soundTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (pref.get_Sound()) {
                    mp.start();
                }
            }
        }, 0, 100);

        flashVibrateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick checks that the service is still running, so the torch and vibrator
                // are no longer driven once it has stopped.
                if (ServiceUtils.isServiceRunning(context, StartAlarmService.class)) {

                    // Sets the torch from the preference first, and the toggle below then
                    // overrides it in the same tick. With flash on and the flag false, tick 1
                    // turns the torch on and then off and sets the flag true, tick 2 leaves it on,
                    // and so on.
                    switchFlashLight(pref.get_flash());

                    // With vibration on, tick 1 cancels and sets vibrate true, tick 2 buzzes for
                    // 500 ms and clears it, which gives one buzz per second.
                    if (pref.get_vibrate()) {
                        if (vibrate) {
                            vibrate = false;

                            vibrator.vibrate(vibrationEffect);
                        } else {
                            vibrate = true;
                            vibrator.cancel();
                        }
                    } else {
                        vibrator.cancel();
                    }
                    if (pref.get_flash()) {
                        if (flash) {
                            switchFlashLight(true);
                            flash = false;
                        } else {
                            switchFlashLight(false);
                            flash = true;
                        }

                    } else {
                        switchFlashLight(false);
                    }
                }
            }
        }, 0, 500);

    }

}
