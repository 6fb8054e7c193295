/*
 * Drives the list activity under Robolectric: it forces the RecyclerView to lay out so rows exist,
 * reads row text, taps rows and checks the intent the activity starts. A tap must reach the Player
 * with the tapped position in the "Position" extra, whether or not an ad is loaded.
 */
package com.brivevex.boukhatir.HomeCode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevex.boukhatir.Player;
import com.brivevex.boukhatir.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayListTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * activity.
     */
    private final PlayList activity = Robolectric.buildActivity(PlayList.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.recycler_view);

    /**
     * A RecyclerView has no view holders until it is measured and laid out, so the list is laid
     * out at 480 by 800 after scrolling; otherwise the holder lookup returns null and this throws.
     */
    private TextView row(int position) {
        list.scrollToPosition(position);
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_1);
    }

    private int tapAndReadPosition(int position) {
        row(position).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Player.class.getName(), intent.getComponent().getClassName());
        // The -1 default makes a missing extra fail the caller's assertion instead of reading as
        // row 0.
        return intent.getIntExtra("Position", -1);
    }

    @Test
    public void listShowsItsTitleAndTheTracksInOrder() {
        assertEquals(activity.getString(R.string.sommaire), activity.getTitle().toString());
        // The first, a middle and the last of the 114 positions are checked, 0, 99 and 113.
        assertEquals(114, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.sa1), row(0).getText().toString());
        assertEquals(activity.getString(R.string.s100), row(99).getText().toString());
        assertEquals(activity.getString(R.string.s114), row(113).getText().toString());
    }

    @Test
    public void tappingARowOpensThePlayerAtThatRowThroughTheAd() {
        assertEquals(99, tapAndReadPosition(99));
        assertEquals(99, activity.row);
    }

    @Test
    public void tappingARowOpensThePlayerAtOnceWhenNoAdIsLoaded() {
        // A new InterstitialAd has never had loadAd called, so isLoaded() is false and the tap
        // must skip the ad.
        ReflectionHelpers.setField(activity, "mAd", new InterstitialAd(activity));
        assertEquals(3, tapAndReadPosition(3));
    }

    @Test
    public void rateUsInTheMenuOpensTheStorePage() {
        shadowOf(activity).clickMenuItem(R.id.rate_us);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.brivevex.boukhatir", intent.getDataString());
    }
}
