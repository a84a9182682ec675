/*
 * Static helpers that play the device's part for Robolectric tests. boot resets per-test state and
 * installs the startup provider, a media duration, a camera, and battery and memory readings.
 * Other helpers set permissions, the location switch, GPS fixes and the geocoder's answer.
 * Robolectric records the activities and services the app starts. next() and runStartedServices()
 * take them off those queues and build them. runStartedServices also keeps long-running services
 * in the static running list and mirrors it to the ActivityManager shadow. That list outlives a
 * test, which is why boot clears it first.
 */
package com.telvinix.clapfindphone.location.info;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.location.Address;
import android.os.BatteryManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's part under Robolectric, for the tests and the start command: what a phone does around
 * the app (starting providers and services, permissions, the location switch and fixes, geocoding,
 * a camera, media playback, the microphone). The app's own code does the rest.
 */
public final class Phone {
    /** Services the phone has started and not stopped, as the system would list them. */
    static final List<ServiceController<? extends Service>> running = new ArrayList<>();

    private Phone() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the system does at process start before the launcher opens. */
    static void boot() {
        running.clear();
        // Runs the androidx startup initializers, as process start would.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Every media source reports a 500 ms duration with no preparation delay, so playback can
        // be prepared without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Registers camera id "0", so camera lookups find one device.
        shadowOf(app().getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        battery(80, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD, 312, 4123);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB of total memory, and 3L << 29 below is 1.5 GiB available, leaving 2.5
        // GiB used.
        memory.totalMem = 4L << 30;
        memory.availMem = 3L << 29;
        shadowOf(app().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    /** The battery's state, as the system's sticky ACTION_BATTERY_CHANGED broadcast. */
    static void battery(int level, int plugged, int health, int temperature, int voltage) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature).putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // Sticky, so receivers registered later still get the latest state.
        app().sendStickyBroadcast(intent);
        // Idling delivers the broadcast to receivers already registered before this method
        // returns.
        idle();
    }

    static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    static void grantLocation() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static void locationSwitch(boolean on) {
        LocationManager manager = app().getSystemService(LocationManager.class);
        // Sets both the overall switch and the GPS provider, so a check of either sees the same
        // state.
        shadowOf(manager).setLocationEnabled(on);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** The street address the phone's geocoder gives for any point. */
    static Address address(String line, String city, String state, String country, String postalCode) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        address.setLocality(city);
        address.setAdminArea(state);
        address.setCountryName(country);
        address.setPostalCode(postalCode);
        // Replaces any earlier address, so lookups return this one address only.
        PhoneGeocoder.addresses.clear();
        PhoneGeocoder.addresses.add(address);
        return address;
    }

    /** The GPS reports a fix; the main looper then delivers it. */
    static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        // Idling hands the simulated fix to listeners on the main looper.
        idle();
    }

    /** The screen the app asked for last opens, as the system would open it; it must be of this class. */
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent;
        // Skips intents without a component, such as permission requests or settings actions, and
        // takes the first explicit start; it throws if there is none or it names another class.
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + intent);
        }
        // Built with the started intent, so the new screen receives its extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the services the app asked for, as the system would, and lists the running ones. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void runStartedServices() {
        Intent intent;
        // For each start, an IntentService runs its handler once and is destroyed. Any other
        // service is created and sent one start command (flags 0, start id 1), unless one of its
        // class is already running.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Class cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            if (IntentService.class.isAssignableFrom(cls)) {
                Robolectric.buildIntentService(cls, intent).create().handleIntent().destroy();
            } else if (find(cls) == null) {
                running.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1));
            }
            // Republishes the running list after each start, then idles so posted work runs; any
            // services started by that work are picked up by the same loop.
            listRunning();
            idle();
        }
        // A stopped service that is tracked is destroyed and dropped from the list; a stop for one
        // that is not tracked is ignored.
        while ((intent = shadowOf(app()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller;
            try {
                controller = find(Class.forName(intent.getComponent().getClassName()));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            if (controller != null) {
                controller.destroy();
                running.remove(controller);
                listRunning();
            }
        }
    }

    static ServiceController<? extends Service> find(Class<?> cls) {
        for (ServiceController<? extends Service> controller : running) {
            // isInstance also matches a subclass of the requested class.
            if (cls.isInstance(controller.get())) {
                return controller;
            }
        }
        return null;
    }

    private static void listRunning() {
        List<ActivityManager.RunningServiceInfo> infos = new ArrayList<>();
        for (ServiceController<? extends Service> controller : running) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            // The ComponentName pairs the app's package with the service's class, which is what
            // RunningServiceInfo entries carry.
            info.service = new ComponentName(app(), controller.get().getClass());
            infos.add(info);
        }
        shadowOf(app().getSystemService(ActivityManager.class)).setServices(infos);
    }

    /** The microphone hears these samples (16-bit), then silence. */
    static void microphone(short[] samples) {
        // The read position is shared across calls; the synchronized block keeps concurrent reads
        // from taking the same samples.
        final int[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                synchronized (position) {
                    for (int i = 0; i < sizeInShorts; i++) {
                        int at = position[0]++;
                        // Past the end of the samples, every read returns zeros.
                        audioData[offsetInShorts + i] = at < samples.length ? samples[at] : 0;
                    }
                }
                try {
                    // Sleeps for the chunk's real duration at 22050 Hz, so the reader is paced
                    // like a live microphone; 1024 samples give 1024 * 1000 / 22050 = 46 ms.
                    Thread.sleep(sizeInShorts * 1000L / 22050);
                } catch (InterruptedException e) {
                    // An interrupted read reports 0 samples.
                    return 0;
                }
                return sizeInShorts;
            }
        });
    }

    /** Silence, one loud 20 ms clap, silence: 22050 Hz samples. */
    static short[] clap() {
        // 22050 samples last one second at 22050 Hz; all of them start as 0.
        short[] samples = new short[22050];
        // The fixed seed gives the same noise on every run.
        java.util.Random random = new java.util.Random(7);
        // 441 samples are 20 ms at 22050 Hz, starting at sample 8192, about 0.37 s in.
        for (int i = 8192; i < 8192 + 441; i++) {
            // nextInt(52000) - 26000 spans -26000 to 25999, which fits a 16-bit sample.
            samples[i] = (short) (random.nextInt(52000) - 26000);
        }
        return samples;
    }
}
