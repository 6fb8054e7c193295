/*
 * Shows the home screen with three cards: one leads to the playlist screen, one opens the app's
 * store page and one opens a policy web page. An interstitial ad is requested as soon as the
 * screen is created. Pressing the playlist card shows that ad if it has finished loading, and
 * otherwise opens the playlist at once. When a shown ad is closed, its listener opens the playlist
 * and requests a fresh ad, so a later press can show one again.
 */
package com.brivevex.boukhatir;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.brivevex.boukhatir.HomeCode.PlayList;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    private CardView play;
    private CardView rate;
    private CardView policy;
    private AdView mAdView;
    private InterstitialAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);




        ///Interstitial ad
        mAd = new InterstitialAd(this);
        mAd.setAdUnitId(getString(R.string.interstitiel_id));
        mAd.loadAd(new AdRequest.Builder().build());



        play = findViewById(R.id.b_play);
        rate = findViewById(R.id.b_rate);
        policy = findViewById(R.id.b_policy);


        // On the ad path, navigation happens here rather than in the click handler, so the
        // playlist opens only after the ad is dismissed.
        mAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(getApplicationContext(),PlayList.class);
                startActivity(intent);

                mAd.loadAd(new AdRequest.Builder().build());
            }

        });



        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no ad has loaded yet, the user is not held back and the playlist opens
                // directly.
                if (mAd.isLoaded()) {
                    mAd.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, PlayList.class);
                    startActivity(intent);
                }
            }
        });





        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store address is built from this app's own package name.
                final Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(rateAppIntent);
            }
        });


        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://policy.example/accueil");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });





    }
}
