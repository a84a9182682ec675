/*
 * Drives the app as a scripted session. It boots the simulated phone and opens the launcher
 * activity. It then splits the "taps" system property on semicolons and performs each step against
 * the top screen. The screens list works as a stack of activity controllers: open pushes one,
 * settle pops finished ones and resumes the one below, and top reads the last. After every step,
 * settle grants a new permission request, runs started services, follows activities the app starts
 * in its own package, and prints the visible view tree.
 */
package com.telvinix.clapfindphone.location.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.github.angads25.toggle.model.ToggleableView;
import com.suke.widget.SwitchButton;
import com.telvinix.clapfindphone.location.info.Receiver.StartAlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): the phone starts the app's process and opens the launcher
 * activity from the manifest, then the user taps what -Dtaps names, one step at a time, and each
 * screen's texts are printed. A step is a text on the screen or a view's id to tap, "back",
 * "type:TEXT" (into the
 * search box), "fix" (the GPS reports the place), "tap map" (a tap on the map's surface), or
 * "clap" (the microphone hears a clap). The phone allows what the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Opened screens in order, with the visible one last. Entries are removed only while more than
     * one remains, so after the first open the list is never empty and top cannot fail on it.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * The permission request already granted. getLastRequestedPermission keeps returning the same
     * object, so settle compares by identity to grant each request only once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * How many toasts have been printed so far. print shows the latest toast only when the global
     * toast count has grown past this value.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        Phone.boot();
        Phone.locationSwitch(true);
        Phone.address("Janpath Road, Connaught Place, New Delhi", "New Delhi", "Delhi", "India", "110001");
        // The launcher intent names the activity through its component, and open loads that class
        // by name.
        open(Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName()));
        // With no property the string is empty, and split yields one blank step that the loop
        // skips. Only the first screen is then printed.
        String taps = System.getProperty("taps", "");
        for (String step : taps.split(";")) {
            // A finishing top screen means the app has closed, so the remaining steps are dropped
            // instead of being run against a finishing activity.
            if (top().isFinishing()) {
                break;
            }
            if (step.isBlank()) {
                continue;
            }
            System.out.println("\n> " + step.trim());
            act(step.trim());
            settle();
        }
    }

    private Activity top() {
        return screens.get(screens.size() - 1).get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void open(Intent intent) throws Exception {
        // A raw Class is used because the activity's name is only known at run time. setup takes
        // the activity through create, start and resume before it is pushed.
        Class cls = Class.forName(intent.getComponent().getClassName());
        screens.add(Robolectric.buildActivity(cls, intent).setup());
        // Settling right after opening handles a screen that immediately starts another screen or
        // finishes. The recursion between open and settle is how chains of screens are followed.
        settle();
    }

    private void act(String step) throws Exception {
        if (step.equalsIgnoreCase("back")) {
            top().onBackPressed();
        } else if (step.startsWith("type:")) {
            // "type:" is five characters, so substring(5) keeps what follows; "type:Pune" sets the
            // text to Pune. The first EditText found depth-first gets the text, and a screen
            // without one throws NullPointerException.
            find(top().getWindow().getDecorView(), EditText.class).setText(step.substring(5));
        } else if (step.equalsIgnoreCase("fix")) {
            Phone.fix(28.6315, 77.2167);
        } else if (step.equalsIgnoreCase("tap map")) {
            ((androidx.fragment.app.FragmentActivity) top()).getSupportFragmentManager()
                    .findFragmentById(R.id.map).getView().performClick();
        } else if (step.equalsIgnoreCase("clap")) {
            Phone.microphone(Phone.clap());
            // Polls every 50 ms, up to 40 times (about 2 s), for the app to start an activity. It
            // only peeks, so settle still receives the intent. It then waits a further 600 ms.
            for (int i = 0; i < 40 && shadowOf(Phone.app()).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
            }
            Thread.sleep(600);
        } else {
            // getIdentifier returns 0 when no id has this name, and the step is then matched as
            // exact visible text. For example, "btn_close" resolves to that id, while "Stop"
            // searches for a TextView reading exactly Stop.
            int id = top().getResources().getIdentifier(step, "id", top().getPackageName());
            View view = id != 0 ? top().findViewById(id) : withText(top().getWindow().getDecorView(), step);
            if (view == null) {
                System.out.println("  (nothing on this screen says \"" + step + "\")");
                return;
            }
            // Text usually sits in a non-clickable TextView inside a clickable container. Climbing
            // to the first clickable ancestor makes the click reach the listener. If no ancestor
            // is clickable, the walk stops at the root and clicks that.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // A SwitchButton is flipped with toggle(false) rather than performClick.
            if (view instanceof SwitchButton) {
                ((SwitchButton) view).toggle(false);
            } else {
                view.performClick();
            }
        }
    }

    /** The phone's part after each step: permissions, services, new screens, closed screens. */
    private void settle() throws Exception {
        // Five rounds bound how many follow-up events a single step can set off.
        for (int round = 0; round < 5; round++) {
            Phone.idle();
            ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                System.out.println("  (the user allows " + String.join(", ", asked.requestedPermissions) + ")");
                Phone.grant(asked.requestedPermissions);
                answered = asked;
            }
            Phone.runStartedServices();
            // getNextStartedActivity removes the intent it returns, so each start is handled once.
            // An intent for the app's own package opens a new screen and ends this settle, because
            // open settles on its own. Other intents are only reported, except the permission
            // request intent, which the grant above already covers.
            Intent next = shadowOf(Phone.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(Phone.app().getPackageName())) {
                open(next);
                return;
            } else if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                System.out.println("  (the app asks the phone: " + next.toUri(0) + ")");
            }
            // A finished screen that has one below it is paused, stopped and destroyed, and the
            // one below is restarted and resumed. The loop then runs another round for that
            // screen.
            if (top().isFinishing() && screens.size() > 1) {
                screens.remove(screens.size() - 1).pause().stop().destroy();
                screens.get(screens.size() - 1).restart().resume();
            } else if (top().isFinishing()) {
                System.out.println("== the app has closed");
                return;
            }
        }
        // Idling once more lets the printed state include work posted during the last round.
        Phone.idle();
        print();
    }

    private void print() {
        System.out.println("== " + top().getClass().getSimpleName());
        // The toast count only grows, so comparing it with the stored count detects a toast shown
        // since the last print.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
        }
        print(top().getWindow().getDecorView());
        // The alarm line appears only once the service has created its player. The vibrating state
        // is read from the Robolectric shadow.
        if (StartAlarmService.mp != null) {
            System.out.println("  (phone: alarm tone " + (StartAlarmService.mp.isPlaying() ? "playing" : "stopped")
                    + (shadowOf(Phone.app().getSystemService(Vibrator.class)).isVibrating() ? ", vibrating" : "") + ")");
        }
    }

    /**
     * Depth-first walk that skips an invisible view together with its whole subtree. EditText is
     * tested before TextView because it is one. An empty TextView falls through to the switch
     * checks, and line breaks are shown as " / ".
     */
    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("  [search: " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " / "));
        } else if (view instanceof Checkable) {
            System.out.println("  (switch " + (((Checkable) view).isChecked() ? "on" : "off") + ")");
        } else if (view instanceof ToggleableView) {
            System.out.println("  (listening switch " + (((ToggleableView) view).isOn() ? "on" : "off") + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Returns the first visible TextView in depth-first order whose whole text equals the given
     * text, or null. Invisible subtrees are not searched.
     */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first view of the type in depth-first order, the root included, or null. Unlike
     * withText, it also searches invisible views.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
