/*
 * Shows a scrollable list of either the DuaaArabic or the Quraan texts from listOfAdia, depending
 * on an int extra, plus a banner ad. Each row previews at most 80 characters of its entry. Tapping
 * a row opens ShowDuaa with the tapped position and the same mode value, and ShowDuaa uses them to
 * index the same array.
 */
package kamel.dz.kimodev.tashilwilada;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DuaaActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duaa);

        ListView duaa = (ListView) findViewById(R.id.listeduaa);

        mAdView = (AdView) findViewById(R.id.adView);

        // A new ad request is built and loaded on every onCreate, so recreating the activity loads
        // it again.
        mAdView.loadAd(new AdRequest.Builder().build());

        final int intValue;
        // Only the value 1 selects the DuaaArabic list, and any other value selects the Quraan
        // list, including the default 0 when the extra is absent.
        intValue = getIntent().getIntExtra("buttonDuaaorAyah", 0);

        if(intValue == 1){
            CostomAdapter costomAdapter = new CostomAdapter();
            duaa.setAdapter(costomAdapter);
        }else{
            CostomAdapter2 costomAdapter = new CostomAdapter2();
            duaa.setAdapter(costomAdapter);
        }
        duaa.setClickable(true);

        // The listener reads only the row position, not the adapter's getItem or getItemId values.
        duaa.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                duaa.getItemAtPosition(position);

                Intent i = new Intent(DuaaActivity.this, ShowDuaa.class);
                // Rows follow array order, so the position is a valid index into the matching
                // array in ShowDuaa.
                i.putExtra("intVariableName", position);
                i.putExtra("DuaaOrAyah", intValue);
                startActivity(i);
            }
        });
    }
    /**
     * Row adapter over DuaaArabic, so the list has exactly one row per array entry.
     */
    class CostomAdapter extends BaseAdapter{

        listOfAdia data = new listOfAdia();
        @Override
        public int getCount() {
            return data.DuaaArabic.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = getLayoutInflater().inflate(R.layout.duaa_row,null);
            TextView textView = view1.findViewById(R.id.Textviewduaa);
            // The preview is the first min(length, 80) characters plus seven dots, which are
            // appended even to short entries; a 200-character entry shows 80 characters and the
            // dots, and a 50-character one shows all 50 and the dots.
            textView.setText(data.DuaaArabic[i].substring(0,Math.min(data.DuaaArabic[i].length(), 80))+".......");
            return view1;
        }
    }
    /**
     * Row adapter over Quraan, built the same way as CostomAdapter.
     */
    class CostomAdapter2 extends BaseAdapter{

        listOfAdia data = new listOfAdia();
        @Override
        public int getCount() {
            return data.Quraan.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = getLayoutInflater().inflate(R.layout.duaa_row,null);
            TextView textView = view1.findViewById(R.id.Textviewduaa);
            // Uses the same 80-character preview rule as the DuaaArabic rows.
            textView.setText(data.Quraan[i].substring(0,Math.min(data.Quraan[i].length(), 80))+".......");
            return view1;
        }
    }
}
