/*
 * Tests the clap-to-find screen and its alarm service under Robolectric. Each test boots the phone
 * and sets up Clap_to_find. The after step stops the service's static audio dispatcher, cancels
 * its timers and clears the static player and activity, because those statics outlive a test.
 * Listening is driven by feeding samples to the phone's microphone and starting the service. Waits
 * for real listening threads are done by polling with sleeps.
 */
package com.telvinix.clapfindphone.location.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.SeekBar;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.suke.widget.SwitchButton;
import com.telvinix.clapfindphone.location.info.Receiver.MyWorker;
import com.telvinix.clapfindphone.location.info.Receiver.StartAlarmService;
import com.telvinix.clapfindphone.location.info.utils.Pref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Find my lost phone: the alarm settings, clap listening, a clap ringing the alarm and stopping it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClapToFindTest {
    /**
     * Built fresh before every test, so each test starts from a set-up screen.
     */
    private ActivityController<Clap_to_find> screen;

    @Before
    public void open() {
        Phone.boot();
        screen = Robolectric.buildActivity(Clap_to_find.class).setup();
    }

    @After
    public void quiet() {
        // The dispatcher is null while an alarm has stopped listening, as the clap test asserts,
        // hence the check.
        if (StartAlarmService.dispatcher != null) {
            StartAlarmService.dispatcher.stop();
        }
        StartAlarmService.soundTimer.cancel();
        StartAlarmService.flashVibrateTimer.cancel();
        StartAlarmService.mp = null;
        Clap_to_find.activity = null;
    }

    /**
     * The click only queues the service start; runStartedServices then runs it, so listening
     * actually begins.
     */
    private void startListening() {
        screen.get().findViewById(R.id.switch_k).performClick();
        Phone.runStartedServices();
    }

    /**
     * Peeks every 30 ms, up to 100 times (about 3 s), without consuming the intent. It then takes
     * the intent, or returns null if nothing was started.
     */
    private Intent awaitStartedActivity() throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(Phone.app()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(30);
        }
        return shadowOf(Phone.app()).getNextStartedActivity();
    }

    @Test
    public void settingsAreKeptAndShownAgain() {
        // Flash starts on, so this proves the toggle below changes state.
        SwitchButton flash = screen.get().findViewById(R.id.switch_button_flash);
        assertTrue(flash.isChecked());
        flash.toggle(false);
        ((SwitchButton) screen.get().findViewById(R.id.switch_button_volume)).toggle(false);
        ((SeekBar) screen.get().findViewById(R.id.volumeSeekbar)).setProgress(3);

        // A fresh Pref reads the stored values: flash and sound off, vibrate unchanged at on. Seek
        // bar progress 3 has become the music stream volume.
        Pref pref = new Pref(Phone.app());
        assertFalse(pref.get_flash());
        assertTrue(pref.get_vibrate());
        assertFalse(pref.get_Sound());
        assertEquals(3, Phone.app().getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));

        // A second instance showing the same states proves the screen reads them back from
        // storage.
        Clap_to_find again = Robolectric.buildActivity(Clap_to_find.class).setup().get();
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_button_flash)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button_vibrate)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_button_volume)).isChecked());
    }

    @Test
    public void listeningSwitchStartsServiceAndWorkerAndStopsService() throws Exception {
        // One click both queues the service start and enqueues one unique work named
        // StartMyServiceViaWorker. Peeking leaves the start for runStartedServices.
        screen.get().findViewById(R.id.switch_k).performClick();
        assertEquals(StartAlarmService.class.getName(),
                shadowOf(Phone.app()).peekNextStartedService().getComponent().getClassName());
        List<WorkInfo> work = WorkManager.getInstance(Phone.app()).getWorkInfosForUniqueWork("StartMyServiceViaWorker").get();
        assertEquals(1, work.size());
        Phone.runStartedServices();
        assertNotNull(Phone.find(StartAlarmService.class));

        // A new screen shows the listening switch on while the service is running. Clicking it
        // there must stop the service.
        Clap_to_find again = Robolectric.buildActivity(Clap_to_find.class).setup().get();
        com.github.angads25.toggle.widget.LabeledSwitch listening = again.findViewById(R.id.switch_k);
        assertTrue(listening.isOn());
        listening.performClick();
        assertEquals(StartAlarmService.class.getName(),
                shadowOf(Phone.app()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void workerAndReceiverStartTheServiceOnlyWhenItIsNotRunning() {
        // WorkerParameters are built by hand so doWork can be called without WorkManager
        // scheduling it. Runnable::run as the executor runs tasks inline.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new MyWorker(Phone.app(), params).doWork());
        assertEquals(StartAlarmService.class.getName(),
                shadowOf(Phone.app()).peekNextStartedService().getComponent().getClassName());
        // With the service now running, the second doWork must start nothing, so the next started
        // service is null.
        Phone.runStartedServices();
        new MyWorker(Phone.app(), params).doWork();
        assertNull(shadowOf(Phone.app()).getNextStartedService());

        // Destroyed while the system still lists it: the service tells MyReceiver, which restarts it.
        Phone.find(StartAlarmService.class).destroy();
        Phone.idle();
        Intent restarted = shadowOf(Phone.app()).getNextStartedService();
        assertEquals(StartAlarmService.class.getName(), restarted.getComponent().getClassName());
    }

    @Test
    public void clapOpensStopScreenBroadcastsAndRingsPerPrefs() throws Exception {
        // Records whether the torch was ever lit. compareAndSet(false, enabled) keeps true once
        // set, so turning the torch off later does not clear it.
        CameraManager camera = Phone.app().getSystemService(CameraManager.class);
        AtomicBoolean torchLit = new AtomicBoolean();
        camera.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                torchLit.compareAndSet(false, enabled);
            }
        }, new Handler(Looper.getMainLooper()));
        // The clap is fed before listening starts, so the dispatcher hears it as soon as it runs.
        Phone.microphone(Phone.clap());
        startListening();

        Intent stop = awaitStartedActivity();
        assertEquals(stop_alaram.class.getName(), stop.getComponent().getClassName());
        assertTrue(shadowOf(Phone.app()).getBroadcastIntents().stream().anyMatch(i -> "CLAP_TRIGGERED".equals(i.getAction())));
        Phone.idle();
        // After a clap the dispatcher is gone: listening stops while the alarm rings.
        assertNull(StartAlarmService.dispatcher);
        // The 1100 ms sleep lets the service's timers fire before tone, a 500 ms vibration and the
        // torch are checked.
        Thread.sleep(1100);
        Phone.idle();
        assertTrue(StartAlarmService.mp.isPlaying());
        assertEquals(500, shadowOf(Phone.app().getSystemService(Vibrator.class)).getMilliseconds());
        assertTrue(torchLit.get());
    }

    @Test
    public void stopButtonSilencesTheAlarmAndListensAgain() throws Exception {
        Phone.microphone(Phone.clap());
        startListening();
        Intent stop = awaitStartedActivity();
        Phone.idle();
        stop_alaram stopScreen = Robolectric.buildActivity(stop_alaram.class, stop).setup().get();
        // Gives the stop screen 200 ms before the next clap is queued.
        Thread.sleep(200);

        // This clap is queued before stop is pressed, so the listening that stop resumes hears it
        // and opens the stop screen a second time.
        Phone.microphone(Phone.clap());
        // Opened by the alarm alone, with no home screen behind it.
        Stating_activity.activity = null;
        // btn_close must stop the tone, turn torch "0" off, recreate the dispatcher and finish the
        // screen.
        stopScreen.findViewById(R.id.btn_close).performClick();
        assertFalse(StartAlarmService.mp.isPlaying());
        assertFalse(shadowOf(Phone.app().getSystemService(CameraManager.class)).getTorchMode("0"));
        assertNotNull(StartAlarmService.dispatcher);
        assertTrue(stopScreen.isFinishing());

        Intent again = awaitStartedActivity();
        assertEquals(stop_alaram.class.getName(), again.getComponent().getClassName());
        Phone.idle();
        stop_alaram gifScreen = Robolectric.buildActivity(stop_alaram.class, again).setup().get();
        // gif_close on the second stop screen must silence the tone and finish that screen too.
        gifScreen.findViewById(R.id.gif_close).performClick();
        assertFalse(StartAlarmService.mp.isPlaying());
        assertTrue(gifScreen.isFinishing());
    }

    @Test
    public void aSecondStartOfTheServiceStopsTheEarlierListening() throws Exception {
        // An empty sample array feeds no clap sound.
        Phone.microphone(new short[0]);
        // Records the "Audio Dispatcher" threads alive before the test, so the service's own
        // threads can be told apart from them.
        Set<Thread> listening = listeningThreads();
        startListening();
        Thread first = newListeningThread(listening);
        listening.add(first);
        // startCommand(0, 2) delivers a second start with start id 2. The first listening thread
        // must end within 2 s while the new one stays alive.
        Phone.find(StartAlarmService.class).startCommand(0, 2);
        Thread second = newListeningThread(listening);
        first.join(2000);
        assertFalse(first.isAlive());
        assertTrue(second.isAlive());
    }

    /**
     * Collects live threads named exactly "Audio Dispatcher".
     */
    private static Set<Thread> listeningThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Audio Dispatcher") && thread.isAlive()) {
                threads.add(thread);
            }
        }
        return threads;
    }

    /**
     * Polls every 20 ms, up to 100 times (about 2 s), for a listening thread not in known. It
     * fails the test if none appears.
     */
    private static Thread newListeningThread(Set<Thread> known) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Set<Thread> threads = listeningThreads();
            threads.removeAll(known);
            if (!threads.isEmpty()) {
                return threads.iterator().next();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no new clap listening thread");
    }
}
