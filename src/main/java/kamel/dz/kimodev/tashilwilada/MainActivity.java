package kamel.dz.kimodev.tashilwilada;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's start: opens DuaaActivity on the duaa or on the Quran verses.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One listener serves both buttons; the clicked view's id alone picks the list, so any
        // view other than buttonDuaa opens the verses.
        View.OnClickListener openList = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DuaaActivity.class);
                // 1 lists the duaa; any other value lists the Quran verses.
                i.putExtra("buttonDuaaorAyah", view.getId() == R.id.buttonDuaa ? 1 : 2);
                startActivity(i);
            }
        };
        findViewById(R.id.buttonDuaa).setOnClickListener(openList);
        findViewById(R.id.buttonAyah).setOnClickListener(openList);
    }
}
