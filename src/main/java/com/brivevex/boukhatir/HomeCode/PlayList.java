/*
 * Shows a vertical list of 114 titles read from string resources and, when a row is tapped, opens
 * Player with that row's zero-based index under the "Position" extra. onCreate sets the layout,
 * starts a banner ad and an interstitial ad loading, builds the item list and then hands it to
 * PlayListAdapter inside the RecyclerView. A tap stores its index in row. If the interstitial is
 * ready, it is shown first and Player starts only after the ad is closed; otherwise Player starts
 * at once. The options menu handles one entry, which opens this app's store page.
 */
package com.brivevex.boukhatir.HomeCode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevex.boukhatir.Divider;
import com.brivevex.boukhatir.Player;
import com.brivevex.boukhatir.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class PlayList extends AppCompatActivity {

    /**
     * Banner ad from the layout, which is loaded once in onCreate and not touched again.
     */
    private AdView mAdView;
    /**
     * Full-screen ad shared by onCreate, the close listener and the click listener; it is reloaded
     * after each close so that a later tap can show it again.
     */
    private InterstitialAd mAd;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private PlayListAdapter mAdapter;

    /**
     * Row data in display order; the adapter keeps this same list, so an index here is the
     * position Player is sent.
     */
    private ArrayList<MyListItemsHome> mMyListItemHomes;

    /**
     * Index of the last tapped row; it is written before the interstitial is shown and read in
     * onAdClosed to choose which item Player opens, and it starts at 0 until the first tap.
     */
    public int row;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates main_menu into the action bar; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only rate_us is handled here: it builds a store URI from this app's package name and
        // asks the system to open it with ACTION_VIEW.
        if (id == R.id.rate_us){
            String uri = "http://play.google.com/store/apps/details?id="+getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
            // Returning true marks the selection as consumed.
            return true;
        }
        // Any other item is left to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the ad view and the RecyclerView below are looked up
        // in it.
        setContentView(R.layout.activity_playlist);

        //banner ad
        mAdView = findViewById(R.id.adView);
        // A fresh AdRequest is built here; loading runs asynchronously, so onCreate continues
        // without waiting for the banner.
        mAdView.loadAd(new AdRequest.Builder().build());

        //interstitial ad
        mAd = new InterstitialAd(this);
        // The unit id must be set before loadAd; starting the load here gives the ad time to be
        // ready by the first tap.
        mAd.setAdUnitId(getString(R.string.interstitiel_id));
        mAd.loadAd(new AdRequest.Builder().build());

        setTitle(getString(R.string.sommaire));

        // Order matters: the list must exist before buildRecyclerViewHome passes it to the
        // adapter, and mAd must already be created because that method attaches its close
        // listener.
        createMyListItemsHome();
        buildRecyclerViewHome();
    }

    /**
     * Fills the list with 114 entries, one per string resource, in a fixed order: sa1 to sa7, then
     * s8 to s114. The list index is the row position, so sa1 is position 0 and s114 is position
     * 113, and that index is what Player is sent for the row.
     */
    private void createMyListItemsHome() {
        // Creates a new list on every call, so calling this again would replace the items rather
        // than add to them; the adapter keeps only the list it was built with.
        mMyListItemHomes = new ArrayList<>();

        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.sa1)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.sa2)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.sa3)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.sa4)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.sa5)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.sa6)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.sa7)));
        // Resource names switch from the sa prefix to the s prefix here; this is the eighth entry,
        // position 7.
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s8)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s9)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s10)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s11)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s12)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s13)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s14)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s15)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s16)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s17)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s18)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s19)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s20)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s21)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s22)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s23)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s24)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s25)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s26)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s27)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s28)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s29)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s30)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s31)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s32)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s33)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s34)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s35)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s36)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s37)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s38)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s39)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s40)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s41)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s42)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s43)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s44)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s45)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s46)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s47)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s48)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s49)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s50)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s51)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s52)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s53)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s54)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s55)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s56)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s57)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s58)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s59)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s60)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s61)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s62)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s63)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s64)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s65)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s66)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s67)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s68)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s69)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s70)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s71)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s72)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s73)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s74)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s75)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s76)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s77)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s78)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s79)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s80)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s81)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s82)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s83)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s84)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s85)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s86)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s87)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s88)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s89)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s90)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s91)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s92)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s93)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s94)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s95)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s96)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s97)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s98)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s99)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s100)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s101)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s102)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s103)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s104)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s105)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s106)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s107)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s108)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s109)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s110)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s111)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s112)));
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s113)));
        // Last entry, at position 113, giving a total of 114 rows.
        mMyListItemHomes.add(new MyListItemsHome(getString(R.string.s114)));

    }

    /**
     * Wires the list into the RecyclerView and sets up the flow from a tap to Player. It needs
     * mMyListItemHomes and mAd to be set beforehand. The interstitial's close listener and the
     * adapter's click listener work together through row.
     */
    private void buildRecyclerViewHome() {
        mRecyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, letting
        // it skip a full relayout when items change; the list here is not changed after it is
        // built.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new Divider(1));
        // Vertical and not reversed, so item 0 is at the top.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter constructor only assigns the list, so the adapter and this activity share
        // the same ArrayList instance.
        mAdapter = new PlayListAdapter(mMyListItemHomes);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Registered once, this listener runs each time a shown interstitial is dismissed, and
        // that is how Player starts when an ad was ready at tap time.
        mAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent myIntent = new Intent(getApplicationContext(), Player.class);
                // Uses row rather than a captured position, because the tap that showed the ad
                // stored its index there.
                myIntent.putExtra("Position", row);
                startActivity(myIntent);
                // A shown interstitial must be loaded again before it can be shown again, so a new
                // one is requested for the next tap; until that load finishes, isLoaded returns
                // false and taps go straight to Player.
                mAd.loadAd(new AdRequest.Builder().build());
            }
        });

        mAdapter.setOnItemClickListener(new PlayListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stored before show() so that onAdClosed knows which row to open; for example,
                // tapping the third row sets row to 2, and Player later receives a Position of 2.
                row = position;
                // Readiness is checked at tap time; an ad that is still loading, or that failed to
                // load, counts as not ready.
                if (mAd.isLoaded()){
                    mAd.show();
                }else {
                    // Without a ready ad, Player starts immediately with the same index, so a tap
                    // reaches Player either now or after the ad closes.
                    Intent myIntent = new Intent(getApplicationContext(), Player.class);
                    myIntent.putExtra("Position", position);
                    startActivity(myIntent);
                }
            }
        });
    }
}
