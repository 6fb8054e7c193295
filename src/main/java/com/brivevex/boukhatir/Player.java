/*
 * Plays one bundled audio track chosen by an integer position in the starting intent. It offers a
 * play/pause button, five-second skip buttons, a seek bar and an elapsed/total time label, plus a
 * banner ad and a menu entry that opens the app's store page. onCreate maps the position to a
 * title and a raw resource, builds the MediaPlayer and wires the listeners. While playback runs,
 * changeSeekBar re-posts itself through the Handler every second to move the bar and refresh the
 * label, and it stops re-posting once the player is no longer playing. The bar, the player and the
 * label all work in milliseconds.
 */
package com.brivevex.boukhatir;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Player extends AppCompatActivity implements View.OnClickListener {


    /**
     * Play/pause toggle; onClick swaps its icon to show what the next press will do.
     */
    private ImageButton play;
    private ImageButton next;
    private ImageButton back;
    /**
     * Label with elapsed and total time, written only by showTrackPosition.
     */
    private TextView positionText;

    /**
     * Seek bar whose maximum is set to the track duration in milliseconds, so its progress maps
     * directly onto player positions.
     */
    private SeekBar mBar;
    /**
     * Handler for the once-per-second refresh; it is created in onCreate on the main thread, so
     * its callbacks can touch the views directly.
     */
    private Handler mHandler;
    /**
     * Latest refresh callback posted by changeSeekBar; onDestroy removes pending posts through
     * this reference.
     */
    private Runnable runnable;

    private AdView mAdView;

    /**
     * The single player for this screen. It is created in onCreate for the chosen track, and every
     * control, listener and lifecycle method uses it afterwards.
     */
    private MediaPlayer player;



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.rate_us) {
            // Only the rate entry is handled here: it opens the store listing built from this
            // app's package name.
            final Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(rateAppIntent);
            // True marks the selection as consumed.
            return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);





        ///Bannière
        // Les lignes suivantes permettent d'ajouter une bannière publicitaire
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());


        //Les bouttons - playBar
        play = findViewById(R.id.b_play);
        next = findViewById(R.id.b_next);
        back = findViewById(R.id.b_back);

        mBar = findViewById(R.id.seekBar);

        positionText = findViewById(R.id.positioncourante);

        mHandler = new Handler();


        // All three buttons share this activity's onClick, which tells them apart by view id.
        play.setOnClickListener(this);
        next.setOnClickListener(this);
        back.setOnClickListener(this);









        //Read the selected track position from the intent
        Intent intent = getIntent();
        // A missing extra falls back to 0, which selects the first track.
        int position = intent.getIntExtra("Position",0);








        // Positions 0 to 113 each pick one title string and one raw track, both numbered n + 1.
        // For example, position 9 sets the title from s10 and loads a10. The first seven title
        // keys use the sa prefix and the later ones use s, while every audio key uses a. Adding a
        // track needs a new case here plus a matching string and raw resource.
        switch(position){
            case 0:
                this.setTitle(getString(R.string.sa1));
                player = MediaPlayer.create(this, R.raw.a1);
                break;
            case 1:
                this.setTitle(getString(R.string.sa2));
                player = MediaPlayer.create(this, R.raw.a2);
                break;
            case 2:
                this.setTitle(getString(R.string.sa3));
                player = MediaPlayer.create(this, R.raw.a3);
                break;
            case 3:
                this.setTitle(getString(R.string.sa4));
                player = MediaPlayer.create(this, R.raw.a4);
                break;
            case 4:
                this.setTitle(getString(R.string.sa5));
                player = MediaPlayer.create(this, R.raw.a5);
                break;
            case 5:
                this.setTitle(getString(R.string.sa6));
                player = MediaPlayer.create(this, R.raw.a6);
                break;
            case 6:
                this.setTitle(getString(R.string.sa7));
                player = MediaPlayer.create(this, R.raw.a7);
                break;
            case 7:
                this.setTitle(getString(R.string.s8));
                player = MediaPlayer.create(this, R.raw.a8);
                break;
            case 8:
                this.setTitle(getString(R.string.s9));
                player = MediaPlayer.create(this, R.raw.a9);
                break;
            case 9:
                this.setTitle(getString(R.string.s10));
                player = MediaPlayer.create(this, R.raw.a10);
                break;
            case 10:
                this.setTitle(getString(R.string.s11));
                player = MediaPlayer.create(this, R.raw.a11);
                break;
            case 11:
                this.setTitle(getString(R.string.s12));
                player = MediaPlayer.create(this, R.raw.a12);
                break;
            case 12:
                this.setTitle(getString(R.string.s13));
                player = MediaPlayer.create(this, R.raw.a13);
                break;
            case 13:
                this.setTitle(getString(R.string.s14));
                player = MediaPlayer.create(this, R.raw.a14);
                break;
            case 14:
                this.setTitle(getString(R.string.s15));
                player = MediaPlayer.create(this, R.raw.a15);
                break;
            case 15:
                this.setTitle(getString(R.string.s16));
                player = MediaPlayer.create(this, R.raw.a16);
                break;
            case 16:
                this.setTitle(getString(R.string.s17));
                player = MediaPlayer.create(this, R.raw.a17);
                break;
            case 17:
                this.setTitle(getString(R.string.s18));
                player = MediaPlayer.create(this, R.raw.a18);
                break;
            case 18:
                this.setTitle(getString(R.string.s19));
                player = MediaPlayer.create(this, R.raw.a19);
                break;
            case 19:
                this.setTitle(getString(R.string.s20));
                player = MediaPlayer.create(this, R.raw.a20);
                break;
            case 20:
                this.setTitle(getString(R.string.s21));
                player = MediaPlayer.create(this, R.raw.a21);
                break;
            case 21:
                this.setTitle(getString(R.string.s22));
                player = MediaPlayer.create(this, R.raw.a22);
                break;
            case 22:
                this.setTitle(getString(R.string.s23));
                player = MediaPlayer.create(this, R.raw.a23);
                break;
            case 23:
                this.setTitle(getString(R.string.s24));
                player = MediaPlayer.create(this, R.raw.a24);
                break;
            case 24:
                this.setTitle(getString(R.string.s25));
                player = MediaPlayer.create(this, R.raw.a25);
                break;
            case 25:
                this.setTitle(getString(R.string.s26));
                player = MediaPlayer.create(this, R.raw.a26);
                break;
            case 26:
                this.setTitle(getString(R.string.s27));
                player = MediaPlayer.create(this, R.raw.a27);
                break;
            case 27:
                this.setTitle(getString(R.string.s28));
                player = MediaPlayer.create(this, R.raw.a28);
                break;
            case 28:
                this.setTitle(getString(R.string.s29));
                player = MediaPlayer.create(this, R.raw.a29);
                break;
            case 29:
                this.setTitle(getString(R.string.s30));
                player = MediaPlayer.create(this, R.raw.a30);
                break;
            case 30:
                this.setTitle(getString(R.string.s31));
                player = MediaPlayer.create(this, R.raw.a31);
                break;
            case 31:
                this.setTitle(getString(R.string.s32));
                player = MediaPlayer.create(this, R.raw.a32);
                break;
            case 32:
                this.setTitle(getString(R.string.s33));
                player = MediaPlayer.create(this, R.raw.a33);
                break;
            case 33:
                this.setTitle(getString(R.string.s34));
                player = MediaPlayer.create(this, R.raw.a34);
                break;
            case 34:
                this.setTitle(getString(R.string.s35));
                player = MediaPlayer.create(this, R.raw.a35);
                break;
            case 35:
                this.setTitle(getString(R.string.s36));
                player = MediaPlayer.create(this, R.raw.a36);
                break;
            case 36:
                this.setTitle(getString(R.string.s37));
                player = MediaPlayer.create(this, R.raw.a37);
                break;
            case 37:
                this.setTitle(getString(R.string.s38));
                player = MediaPlayer.create(this, R.raw.a38);
                break;
            case 38:
                this.setTitle(getString(R.string.s39));
                player = MediaPlayer.create(this, R.raw.a39);
                break;
            case 39:
                this.setTitle(getString(R.string.s40));
                player = MediaPlayer.create(this, R.raw.a40);
                break;
            case 40:
                this.setTitle(getString(R.string.s41));
                player = MediaPlayer.create(this, R.raw.a41);
                break;
            case 41:
                this.setTitle(getString(R.string.s42));
                player = MediaPlayer.create(this, R.raw.a42);
                break;
            case 42:
                this.setTitle(getString(R.string.s43));
                player = MediaPlayer.create(this, R.raw.a43);
                break;
            case 43:
                this.setTitle(getString(R.string.s44));
                player = MediaPlayer.create(this, R.raw.a44);
                break;
            case 44:
                this.setTitle(getString(R.string.s45));
                player = MediaPlayer.create(this, R.raw.a45);
                break;
            case 45:
                this.setTitle(getString(R.string.s46));
                player = MediaPlayer.create(this, R.raw.a46);
                break;
            case 46:
                this.setTitle(getString(R.string.s47));
                player = MediaPlayer.create(this, R.raw.a47);
                break;
            case 47:
                this.setTitle(getString(R.string.s48));
                player = MediaPlayer.create(this, R.raw.a48);
                break;
            case 48:
                this.setTitle(getString(R.string.s49));
                player = MediaPlayer.create(this, R.raw.a49);
                break;
            case 49:
                this.setTitle(getString(R.string.s50));
                player = MediaPlayer.create(this, R.raw.a50);
                break;
            case 50:
                this.setTitle(getString(R.string.s51));
                player = MediaPlayer.create(this, R.raw.a51);
                break;
            case 51:
                this.setTitle(getString(R.string.s52));
                player = MediaPlayer.create(this, R.raw.a52);
                break;
            case 52:
                this.setTitle(getString(R.string.s53));
                player = MediaPlayer.create(this, R.raw.a53);
                break;
            case 53:
                this.setTitle(getString(R.string.s54));
                player = MediaPlayer.create(this, R.raw.a54);
                break;
            case 54:
                this.setTitle(getString(R.string.s55));
                player = MediaPlayer.create(this, R.raw.a55);
                break;
            case 55:
                this.setTitle(getString(R.string.s56));
                player = MediaPlayer.create(this, R.raw.a56);
                break;
            case 56:
                this.setTitle(getString(R.string.s57));
                player = MediaPlayer.create(this, R.raw.a57);
                break;
            case 57:
                this.setTitle(getString(R.string.s58));
                player = MediaPlayer.create(this, R.raw.a58);
                break;
            case 58:
                this.setTitle(getString(R.string.s59));
                player = MediaPlayer.create(this, R.raw.a59);
                break;
            case 59:
                this.setTitle(getString(R.string.s60));
                player = MediaPlayer.create(this, R.raw.a60);
                break;
            case 60:
                this.setTitle(getString(R.string.s61));
                player = MediaPlayer.create(this, R.raw.a61);
                break;
            case 61:
                this.setTitle(getString(R.string.s62));
                player = MediaPlayer.create(this, R.raw.a62);
                break;
            case 62:
                this.setTitle(getString(R.string.s63));
                player = MediaPlayer.create(this, R.raw.a63);
                break;
            case 63:
                this.setTitle(getString(R.string.s64));
                player = MediaPlayer.create(this, R.raw.a64);
                break;
            case 64:
                this.setTitle(getString(R.string.s65));
                player = MediaPlayer.create(this, R.raw.a65);
                break;
            case 65:
                this.setTitle(getString(R.string.s66));
                player = MediaPlayer.create(this, R.raw.a66);
                break;
            case 66:
                this.setTitle(getString(R.string.s67));
                player = MediaPlayer.create(this, R.raw.a67);
                break;
            case 67:
                this.setTitle(getString(R.string.s68));
                player = MediaPlayer.create(this, R.raw.a68);
                break;
            case 68:
                this.setTitle(getString(R.string.s69));
                player = MediaPlayer.create(this, R.raw.a69);
                break;
            case 69:
                this.setTitle(getString(R.string.s70));
                player = MediaPlayer.create(this, R.raw.a70);
                break;
            case 70:
                this.setTitle(getString(R.string.s71));
                player = MediaPlayer.create(this, R.raw.a71);
                break;
            case 71:
                this.setTitle(getString(R.string.s72));
                player = MediaPlayer.create(this, R.raw.a72);
                break;
            case 72:
                this.setTitle(getString(R.string.s73));
                player = MediaPlayer.create(this, R.raw.a73);
                break;
            case 73:
                this.setTitle(getString(R.string.s74));
                player = MediaPlayer.create(this, R.raw.a74);
                break;
            case 74:
                this.setTitle(getString(R.string.s75));
                player = MediaPlayer.create(this, R.raw.a75);
                break;
            case 75:
                this.setTitle(getString(R.string.s76));
                player = MediaPlayer.create(this, R.raw.a76);
                break;
            case 76:
                this.setTitle(getString(R.string.s77));
                player = MediaPlayer.create(this, R.raw.a77);
                break;
            case 77:
                this.setTitle(getString(R.string.s78));
                player = MediaPlayer.create(this, R.raw.a78);
                break;
            case 78:
                this.setTitle(getString(R.string.s79));
                player = MediaPlayer.create(this, R.raw.a79);
                break;
            case 79:
                this.setTitle(getString(R.string.s80));
                player = MediaPlayer.create(this, R.raw.a80);
                break;
            case 80:
                this.setTitle(getString(R.string.s81));
                player = MediaPlayer.create(this, R.raw.a81);
                break;
            case 81:
                this.setTitle(getString(R.string.s82));
                player = MediaPlayer.create(this, R.raw.a82);
                break;
            case 82:
                this.setTitle(getString(R.string.s83));
                player = MediaPlayer.create(this, R.raw.a83);
                break;
            case 83:
                this.setTitle(getString(R.string.s84));
                player = MediaPlayer.create(this, R.raw.a84);
                break;
            case 84:
                this.setTitle(getString(R.string.s85));
                player = MediaPlayer.create(this, R.raw.a85);
                break;
            case 85:
                this.setTitle(getString(R.string.s86));
                player = MediaPlayer.create(this, R.raw.a86);
                break;
            case 86:
                this.setTitle(getString(R.string.s87));
                player = MediaPlayer.create(this, R.raw.a87);
                break;
            case 87:
                this.setTitle(getString(R.string.s88));
                player = MediaPlayer.create(this, R.raw.a88);
                break;
            case 88:
                this.setTitle(getString(R.string.s89));
                player = MediaPlayer.create(this, R.raw.a89);
                break;
            case 89:
                this.setTitle(getString(R.string.s90));
                player = MediaPlayer.create(this, R.raw.a90);
                break;
            case 90:
                this.setTitle(getString(R.string.s91));
                player = MediaPlayer.create(this, R.raw.a91);
                break;
            case 91:
                this.setTitle(getString(R.string.s92));
                player = MediaPlayer.create(this, R.raw.a92);
                break;
            case 92:
                this.setTitle(getString(R.string.s93));
                player = MediaPlayer.create(this, R.raw.a93);
                break;
            case 93:
                this.setTitle(getString(R.string.s94));
                player = MediaPlayer.create(this, R.raw.a94);
                break;
            case 94:
                this.setTitle(getString(R.string.s95));
                player = MediaPlayer.create(this, R.raw.a95);
                break;
            case 95:
                this.setTitle(getString(R.string.s96));
                player = MediaPlayer.create(this, R.raw.a96);
                break;
            case 96:
                this.setTitle(getString(R.string.s97));
                player = MediaPlayer.create(this, R.raw.a97);
                break;
            case 97:
                this.setTitle(getString(R.string.s98));
                player = MediaPlayer.create(this, R.raw.a98);
                break;
            case 98:
                this.setTitle(getString(R.string.s99));
                player = MediaPlayer.create(this, R.raw.a99);
                break;
            case 99:
                this.setTitle(getString(R.string.s100));
                player = MediaPlayer.create(this, R.raw.a100);
                break;
            case 100:
                this.setTitle(getString(R.string.s101));
                player = MediaPlayer.create(this, R.raw.a101);
                break;
            case 101:
                this.setTitle(getString(R.string.s102));
                player = MediaPlayer.create(this, R.raw.a102);
                break;
            case 102:
                this.setTitle(getString(R.string.s103));
                player = MediaPlayer.create(this, R.raw.a103);
                break;
            case 103:
                this.setTitle(getString(R.string.s104));
                player = MediaPlayer.create(this, R.raw.a104);
                break;
            case 104:
                this.setTitle(getString(R.string.s105));
                player = MediaPlayer.create(this, R.raw.a105);
                break;
            case 105:
                this.setTitle(getString(R.string.s106));
                player = MediaPlayer.create(this, R.raw.a106);
                break;
            case 106:
                this.setTitle(getString(R.string.s107));
                player = MediaPlayer.create(this, R.raw.a107);
                break;
            case 107:
                this.setTitle(getString(R.string.s108));
                player = MediaPlayer.create(this, R.raw.a108);
                break;
            case 108:
                this.setTitle(getString(R.string.s109));
                player = MediaPlayer.create(this, R.raw.a109);
                break;
            case 109:
                this.setTitle(getString(R.string.s110));
                player = MediaPlayer.create(this, R.raw.a110);
                break;
            case 110:
                this.setTitle(getString(R.string.s111));
                player = MediaPlayer.create(this, R.raw.a111);
                break;
            case 111:
                this.setTitle(getString(R.string.s112));
                player = MediaPlayer.create(this, R.raw.a112);
                break;
            case 112:
                this.setTitle(getString(R.string.s113));
                player = MediaPlayer.create(this, R.raw.a113);
                break;
            case 113:
                this.setTitle(getString(R.string.s114));
                player = MediaPlayer.create(this, R.raw.a114);
                break;
        }





        // Attendre que le son se charge.

        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Runs when the player reports it is ready. It sizes the bar, starts playback and then
            // begins the refresh chain, in that order. changeSeekBar only re-posts itself while
            // the player is playing, so starting first is what keeps the chain alive.
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The bar's range is set from the duration before any progress is written, so
                // later millisecond positions fall inside it.
                mBar.setMax(player.getDuration());
                player.start();
                changeSeekBar();

            }
        });


        // Lets the user scrub through the track; bar progress and player position share the
        // millisecond scale set in onPrepared.
        mBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress written by changeSeekBar also arrives here, with fromUser false. Only
                // drags by the user move the player, so the once-per-second refresh never triggers
                // a seek.
                if (fromUser) {
                    player.seekTo(progress);

                }

            }

            // Nothing is needed at the start or end of a drag, because seeking already follows
            // each progress change.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }




    /**
     * Moves the bar to the current position and, while the player is playing, schedules itself
     * again one second later and updates the time label. After a pause, or at the end of the
     * track, the next call finds isPlaying false and schedules nothing, which ends the chain. The
     * play button and onPrepared call it to start a new chain. Each playing pass replaces runnable
     * with a new instance.
     */
    private void changeSeekBar(){

        // Progress is in milliseconds, matching the maximum set from getDuration.
        mBar.setProgress(player.getCurrentPosition());


        if (player.isPlaying()){
            // The callback only calls back into this method, so each run decides again whether to
            // continue.
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBar();
                }
            };

            // The delay sets the refresh rate: 1000 ms gives one update of bar and label per
            // second.
            mHandler.postDelayed(runnable, 1000);
            // The label is refreshed only on this playing branch, so while paused it keeps the
            // last time shown.
            showTrackPosition(player.getCurrentPosition());
        }


    }

    @Override
    public void onClick(View view) {

        // The ids matched here are those of the three buttons registered in onCreate.
        switch (view.getId()){
            case R.id.b_play:
                // Toggles playback. Pausing shows the play icon and starting shows the pause icon,
                // so the icon names the next action.
                if (player.isPlaying()){

                    player.pause();
                    play.setImageResource(R.drawable.play);
                }
                else {
                    player.start();
                    play.setImageResource(R.drawable.pause);
                    // Restarts the refresh chain, which stopped posting itself while the player
                    // was paused.
                    changeSeekBar();
                }
                break;

            case R.id.b_next:
                // Skips forward 5000 ms from the current position; at 12000 ms the target is 17000
                // ms.
                player.seekTo( player.getCurrentPosition() + 5000 );
                break;

            case R.id.b_back:
                // Steps back 5000 ms from the current position; at 12000 ms the target is 7000 ms.
                player.seekTo( player.getCurrentPosition() - 5000 );
                break;
        }
    }



    /*
      Affichage de la position courante et de la durée totale.
     */

    public void showTrackPosition(int position){
        // Formats the given position and the track's full duration. For example, 65000 ms in a
        // 185000 ms track shows 01:05 / 03:05.
        positionText.setText(milliSecondsToTimer(position)+ " / " + milliSecondsToTimer(player.getDuration()));
    }
    /**
     * Turns a millisecond count into two-digit minutes and seconds, adding an unpadded hours field
     * in front only when at least one full hour is present. Example: 3725000 ms gives 1 hour with
     * 125000 ms left, which is 2 minutes and 5 seconds, so the result is 1:02:05. 65000 ms gives
     * 01:05, with no hours field.
     */
    public String milliSecondsToTimer(long milliseconds) {
        // Built up piece by piece: optional hours, then minutes, a colon and seconds.
        String  finalTimerString = "";
        String secondsString;



        // Convertir les millisecondes en heures, minutes et secondes
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        // Minutes come from the remainder after whole hours. The cast applies to that remainder,
        // which is below 3600000 and fits an int, before dividing by 60000.
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        // Seconds take the remainder after whole minutes and drop leftover milliseconds, so 125999
        // ms shows 2 minutes and 5 seconds.
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        // Ajouter les heures (1:00:00)
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        // ajouter les minutes (Prefix 0)
        if (minutes < 10) {
            // Minutes below 10 get a leading zero, so 5 becomes 05 and the field stays two digits
            // for any value under 60.
            finalTimerString += "0" + minutes;
        } else {
            finalTimerString += "" + minutes;
        }

        // The colon is added on every path, so the result has at least the mm:ss form.
        finalTimerString = finalTimerString + ":";

        // Ajouter les secondes (Prefix 0)
        if (seconds < 10) {
            // Same padding for seconds: 7 becomes 07.
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        // Retourner les minutes + secondes
        finalTimerString = finalTimerString + secondsString;

        return finalTimerString;


    }






    @Override
    public void onBackPressed() {
        // The default handling finishes the activity, and stopping the player here halts the sound
        // at once on back.
        super.onBackPressed();
        player.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The refresh chain ends and the player is released as the screen goes, so a rotation
        // does not leave the old track playing beside the new one.
        mHandler.removeCallbacks(runnable);
        // Release comes after the pending refresh is removed, so no queued callback can read
        // positions from a released player.
        player.release();
    }

}
