/*
 * Displays one entry from listOfAdia, chosen by the position and mode extras that DuaaActivity
 * sends. Mode 1 reads DuaaArabic and any other value reads Quraan. Next and previous buttons step
 * through the chosen array and wrap around at both ends. A share button sends the entry now shown
 * as plain text through a system chooser. The current index lives in a one-element array shared by
 * the three click listeners, so a change made by one is seen by the others.
 */
package kamel.dz.kimodev.tashilwilada;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ShowDuaa extends AppCompatActivity {

    /**
     * Source of both text arrays; one instance is created per activity.
     */
    final listOfAdia duaa = new listOfAdia();
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_duaa);
        ImageView nextDuaa = (ImageView) findViewById(R.id.nextDuaa);
        ImageView prevDuaa = (ImageView) findViewById(R.id.prevDuaa);
        TextView textShowDuaa = (TextView) findViewById(R.id.textShowDuaa);

        LinearLayout shareButton = (LinearLayout) findViewById(R.id.shareButton);

        final int duaaPlace;
        // With no extra the position defaults to 0, the first entry. No range check is made here,
        // so the value must be a valid index into the chosen array.
        duaaPlace = getIntent().getIntExtra("intVariableName",0);
        // The default 0, like any value other than 1, takes the Quraan branch, matching
        // DuaaActivity's choice of list.
        int DuaaOrAyah = getIntent().getIntExtra("DuaaOrAyah",0);

        mAdView = (AdView) findViewById(R.id.adView);

        mAdView.loadAd(new AdRequest.Builder().build());

        if(DuaaOrAyah == 1 ){

            // Current position, held in an array so the listeners can change it
            final int[] posDuaa = {duaaPlace};
            textShowDuaa.setText(duaa.DuaaArabic[duaaPlace]);

            nextDuaa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Steps forward only while another entry exists; with length 10 and position
                    // 9, 10 is not below 10, so it wraps to index 0.
                    if(posDuaa[0] +1 < duaa.DuaaArabic.length ){
                        textShowDuaa.setText(duaa.DuaaArabic[posDuaa[0] +1]);
                        posDuaa[0] = posDuaa[0] +1;
                    }else{
                        posDuaa[0] = 0;
                        textShowDuaa.setText(duaa.DuaaArabic[posDuaa[0]]);
                    }
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    android.content.Intent sharingIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    // Reads posDuaa at click time, so the shared text is the one currently shown
                    // after any navigation.
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, duaa.DuaaArabic[posDuaa[0]]);
                    startActivity(android.content.Intent.createChooser(sharingIntent, "مشاركة..."));
                }
            });

            prevDuaa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(posDuaa[0] > 0 ){
                        textShowDuaa.setText(duaa.DuaaArabic[posDuaa[0] -1]);
                        posDuaa[0] = posDuaa[0] -1;
                    }else{
                        // Wrap to the last entry: with length 10 and position 0 the index is set
                        // to 10, entry 9 is shown, and the index becomes 9.
                        posDuaa[0] = duaa.DuaaArabic.length;
                        textShowDuaa.setText(duaa.DuaaArabic[posDuaa[0] -1]);
                        posDuaa[0] = posDuaa[0] -1;
                    }
                }
            });
        }else{

            // Current position, held in an array so the listeners can change it
            final int[] posDuaa = {duaaPlace};
            // Same precondition as the DuaaArabic branch: duaaPlace must index into Quraan.
            textShowDuaa.setText(duaa.Quraan[duaaPlace]);

            prevDuaa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(posDuaa[0] > 0 ){
                        textShowDuaa.setText(duaa.Quraan[posDuaa[0] -1]);
                        posDuaa[0] = posDuaa[0] -1;
                    }else{
                        // Wraps from the first entry to the last, as in the DuaaArabic branch,
                        // ending with the index at length minus one.
                        posDuaa[0] = duaa.Quraan.length;
                        textShowDuaa.setText(duaa.Quraan[posDuaa[0] -1]);
                        posDuaa[0] = posDuaa[0] -1;
                    }
                }
            });

            nextDuaa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // Wraps from the last Quraan entry back to index 0.
                        if(posDuaa[0] +1 < duaa.Quraan.length ){
                            textShowDuaa.setText(duaa.Quraan[posDuaa[0] +1]);
                            posDuaa[0] = posDuaa[0] +1;
                        }else{
                            posDuaa[0] = 0;
                            textShowDuaa.setText(duaa.Quraan[posDuaa[0]]);
                        }
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    android.content.Intent sharingIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    // Shares the Quraan entry at the current shared index.
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, duaa.Quraan[posDuaa[0]]);
                    startActivity(android.content.Intent.createChooser(sharingIntent, "مشاركة..."));
                }
            });
        }
    }
}
