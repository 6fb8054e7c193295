/*
 * Asks the package manager for the launch intent, builds whatever activity it names and checks
 * that it is the home activity with its three card labels.
 */
package com.brivevex.boukhatir;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host: resolves the launcher activity from the manifest's MAIN/LAUNCHER
 * intent, takes it through its lifecycle and prints which activity shows and its title.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherShowsTheHomeScreenWithItsThreeLabelledCards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager answers from the manifest, so this fails if no activity is declared
        // as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity, which ends
        // the test before building it.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("Showing " + type.getName() + ", title: " + activity.getTitle());

        assertEquals(MainActivity.class, type);
        assertEquals(context.getString(R.string.ecouter), label(activity, R.id.b_play));
        assertEquals(context.getString(R.string.evaluer), label(activity, R.id.b_rate));
        assertEquals(context.getString(R.string.confidentialite), label(activity, R.id.b_policy));
    }

    private static String label(Activity activity, int card) {
        // Each card is expected to be a ViewGroup whose first child is its TextView label; any
        // other layout makes a cast throw.
        return ((TextView) ((ViewGroup) activity.findViewById(card)).getChildAt(0)).getText().toString();
    }
}
