/*
 * Clicks each card on the home activity and reads the next intent it starts. The ad field is read
 * or replaced through reflection, so the same click can be checked both with an ad loaded and
 * without one.
 */
package com.brivevex.boukhatir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivevex.boukhatir.HomeCode.PlayList;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * getNextStartedActivity gives null when nothing was started, so a card that starts nothing
     * fails with an exception on the caller's getComponent.
     */
    private Intent click(int card) {
        activity.findViewById(card).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playShowsTheAdThenOpensTheListAndRequestsAnotherAd() {
        // InterstitialAd.show() clears its loaded flag before calling onAdClosed, so isLoaded()
        // being true after the click means loadAd ran again once the ad closed.
        InterstitialAd ad = ReflectionHelpers.getField(activity, "mAd");
        assertEquals(PlayList.class.getName(), click(R.id.b_play).getComponent().getClassName());
        assertTrue(ad.isLoaded());
    }

    @Test
    public void playOpensTheListAtOnceWhenNoAdIsLoaded() {
        // Never loaded, so isLoaded() is false and the click must start the list without showing
        // an ad.
        ReflectionHelpers.setField(activity, "mAd", new InterstitialAd(activity));
        assertEquals(PlayList.class.getName(), click(R.id.b_play).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePageOfTheAppsOwnPackage() {
        Intent intent = click(R.id.b_rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.brivevex.boukhatir", intent.getDataString());
    }

    @Test
    public void policyOpensThePolicyPage() {
        // The policy card is expected to open its page with a view intent.
        Intent intent = click(R.id.b_policy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policy.example/accueil", intent.getDataString());
    }
}
