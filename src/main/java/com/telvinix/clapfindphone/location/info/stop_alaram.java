/*
 * Full-screen alarm screen, shown over the lock screen, that silences the alarm whose player,
 * timers and dispatcher live as statics in StartAlarmService. The button and the GIF run the same
 * steps: stop the player and both timers, turn the flash off, then swap in a new microphone
 * dispatcher that runs the shared percussion detector on its own thread so clap detection resumes.
 * The static activity field lets other code reach this screen.
 */
package com.telvinix.clapfindphone.location.info;

import android.app.Activity;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import be.tarsos.dsp.io.android.AudioDispatcherFactory;

import com.telvinix.clapfindphone.location.info.Receiver.StartAlarmService;

import pl.droidsonroids.gif.GifImageView;

public class stop_alaram extends AppCompatActivity {

    Button btn_close;
    GifImageView gif_close;

    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_alaram);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // To wake up device
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // The wake lock is acquired and released at once; with ACQUIRE_CAUSES_WAKEUP the acquire
        // itself turns the screen on, and the immediate release lets the screen time out as usual
        // afterwards.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
        wl.acquire();
        wl.release();

        activity = this;

        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mp is checked for null, but soundTimer and flashVibrateTimer are cancelled without a
                // check. Both must already be set whenever this screen can be closed.
                if (StartAlarmService.mp != null) {
                    StartAlarmService.mp.stop();
                }
                StartAlarmService.soundTimer.cancel();
                StartAlarmService.flashVibrateTimer.cancel();
                StartAlarmService.switchFlashLight(false);

                //start detecting clap, in place of a dispatcher that may still be listening
                if (StartAlarmService.dispatcher != null) {
                    StartAlarmService.dispatcher.stop();
                }
                // 22050 Hz sample rate, buffers of 1024 samples, and no overlap between buffers.
                StartAlarmService.dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 1024, 0);
                StartAlarmService.dispatcher.addAudioProcessor(StartAlarmService.mPercussionDetector);
                // The dispatcher is a Runnable that blocks while reading the microphone, so it
                // needs its own thread rather than the UI thread.
                new Thread(StartAlarmService.dispatcher, "Audio Dispatcher").start();

                // finish() closes just this screen when Stating_activity.activity is null;
                // otherwise onBackPressed is used instead.
                if (Stating_activity.activity == null) {
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        gif_close = findViewById(R.id.gif_close);

        gif_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the button handler above; a change to one needs the same change
                // here.
                if (StartAlarmService.mp != null) {
                    StartAlarmService.mp.stop();
                }
                StartAlarmService.soundTimer.cancel();
                StartAlarmService.flashVibrateTimer.cancel();
                StartAlarmService.switchFlashLight(false);

                //start detecting clap, in place of a dispatcher that may still be listening
                if (StartAlarmService.dispatcher != null) {
                    StartAlarmService.dispatcher.stop();
                }
                StartAlarmService.dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 1024, 0);
                StartAlarmService.dispatcher.addAudioProcessor(StartAlarmService.mPercussionDetector);
                new Thread(StartAlarmService.dispatcher, "Audio Dispatcher").start();

                if (Stating_activity.activity == null) {
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
    }
}
