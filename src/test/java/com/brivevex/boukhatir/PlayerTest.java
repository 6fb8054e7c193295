/*
 * Runs the Player activity on track position 99 with every track reported as 200000 ms long, then
 * advances the main looper clock. This checks the title, the data source, the position label and
 * seek bar, play and pause, five-second skips, user-only seeking, and what happens on back and on
 * rotation. The MediaPlayer and seek bar are read from the built activity before each test.
 */
package com.brivevex.boukhatir;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The controller is kept so a test can recreate the activity as a rotation does.
     */
    private ActivityController<Player> controller;
    private Player activity;
    private MediaPlayer player;
    private SeekBar bar;

    @Before
    public void openTheHundredthTrack() {
        // The host's part: every track is known to the media framework as 3:20 long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(200000, 0));
        controller = Robolectric.buildActivity(Player.class, new Intent().putExtra("Position", 99)).setup();
        activity = controller.get();
        player = ReflectionHelpers.getField(activity, "player");
        bar = activity.findViewById(R.id.seekBar);
    }

    private String labelThreeSecondsLater() {
        // Advancing the looper clock by 3 s runs the refresh callbacks posted to it, and the
        // playing shadow player's position moves with that clock.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return ((TextView) activity.findViewById(R.id.positioncourante)).getText().toString();
    }

    @Test
    public void positionNPlaysTrackNPlusOneAndShowsItsProgressEachSecond() {
        assertEquals(activity.getString(R.string.s100), activity.getTitle().toString());
        assertEquals(DataSource.toDataSource("android.resource://com.brivevex.boukhatir/" + R.raw.a100),
                shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(200000, bar.getMax());
        // 3000 ms is shown as "00:03" and the 200000 ms duration as "03:20", with no hour part.
        assertEquals("00:03 / 03:20", labelThreeSecondsLater());
        // The bar's max is the duration, so progress is in ms and matches the 3000 ms position.
        assertEquals(3000, bar.getProgress());
    }

    @Test
    public void aMissingPositionOpensTheFirstTrack() {
        // No "Position" extra is given, and the first track must open.
        Player first = Robolectric.buildActivity(Player.class).setup().get();
        assertEquals(first.getString(R.string.sa1), first.getTitle().toString());
    }

    @Test
    public void playButtonPausesAndResumesTheRefresh() {
        ImageButton play = activity.findViewById(R.id.b_play);
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, shadowOf(play.getDrawable()).getCreatedFromResId());
        // While paused, the position stays at 0 although the clock moves 3 s.
        assertEquals("00:00 / 03:20", labelThreeSecondsLater());
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals("00:03 / 03:20", labelThreeSecondsLater());
    }

    @Test
    public void nextAndBackSkipFiveSeconds() {
        // Moves playback to 3000 ms first. Next is then expected at 8000 and back at 3000 again,
        // with idle() running what each click posted.
        labelThreeSecondsLater();
        int at = player.getCurrentPosition();
        activity.findViewById(R.id.b_next).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(at + 5000, player.getCurrentPosition());
        activity.findViewById(R.id.b_back).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(at, player.getCurrentPosition());
    }

    @Test
    public void onlyADragByTheUserSeeks() {
        // Calling the listener with fromUser true acts as a drag to 50000 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50000, true);
        shadowOf(getMainLooper()).idle();
        assertEquals(50000, player.getCurrentPosition());
        // setProgress from code reports fromUser as false, so the position must stay at 50000.
        bar.setProgress(10000);
        shadowOf(getMainLooper()).idle();
        assertEquals(50000, player.getCurrentPosition());
    }

    @Test
    public void backClosesThePlayerAndStopsPlayback() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
    }

    @Test
    public void aRotationReleasesTheOldPlayerAndEndsItsRefresh() {
        // EMULATE makes a call on the old player in a state that forbids it behave as the
        // framework would, instead of being ignored.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        controller.recreate();
        // END means release() was called on the old player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the 3 s advance, the recreated activity's own player is playing.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(controller.get(), "player")).isPlaying());
    }

    @Test
    public void rateUsInTheMenuOpensTheStorePage() {
        shadowOf(activity).clickMenuItem(R.id.rate_us);
        assertEquals("http://play.google.com/store/apps/details?id=com.brivevex.boukhatir",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void timerAddsHoursOnlyWhenThereAreAny() {
        // 3725000 ms is 3725 s, that is 1 h, 2 min and 5 s, which gives "1:02:05".
        assertEquals("1:02:05", activity.milliSecondsToTimer(3725000));
    }
}
