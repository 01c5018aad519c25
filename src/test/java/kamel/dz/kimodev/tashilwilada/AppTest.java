/*
 * Robolectric tests that drive the app's screens through the intents they pass on. Launcher
 * buttons start DuaaActivity with "buttonDuaaorAyah", a tapped row starts ShowDuaa with
 * "DuaaOrAyah" and "intVariableName", and the reader's next, previous and share buttons are
 * clicked. Expected texts come from listOfAdia's DuaaArabic and Quraan arrays, so the assertions
 * follow that data rather than fixed strings. Each started intent is read back with
 * shadowOf(...).getNextStartedActivity() and can then feed the next activity.
 */
package kamel.dz.kimodev.tashilwilada;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final listOfAdia data = new listOfAdia();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(ListView list, int position) {
        // Asks the adapter for a new row view with no view to reuse, and casts it to TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    /**
     * Pass 1 for the duaa and 2 for the verses; place is the starting index. setup() runs the
     * lifecycle through resume, so the text is already shown.
     */
    private static ShowDuaa reader(int duaaOrAyah, int place) {
        Intent intent = new Intent().putExtra("DuaaOrAyah", duaaOrAyah).putExtra("intVariableName", place);
        return Robolectric.buildActivity(ShowDuaa.class, intent).setup().get();
    }

    @Test
    public void launcherOpensTheDuaaListAndTheVersesList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonAyah).performClick();
        Intent verses = shadowOf(main).getNextStartedActivity();
        assertEquals(DuaaActivity.class.getName(), verses.getComponent().getClassName());
        assertEquals(2, verses.getIntExtra("buttonDuaaorAyah", -1));

        main.findViewById(R.id.buttonDuaa).performClick();
        Intent duaa = shadowOf(main).getNextStartedActivity();
        ListView list = (ListView) Robolectric.buildActivity(DuaaActivity.class, duaa).setup().get().findViewById(R.id.listeduaa);
        assertEquals(data.DuaaArabic.length, list.getAdapter().getCount());
        // Row 0 is expected in full plus the dots, unlike the 80-character cut that the list test
        // checks on row 1.
        assertEquals(data.DuaaArabic[0] + ".......", row(list, 0));
    }

    @Test
    public void duaaListShortensRowsAndOpensTheTappedDuaa() {
        Intent intent = new Intent().putExtra("buttonDuaaorAyah", 1);
        DuaaActivity activity = Robolectric.buildActivity(DuaaActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listeduaa);

        assertEquals(data.DuaaArabic.length, list.getAdapter().getCount());
        assertEquals(data.DuaaArabic[1].substring(0, 80) + ".......", row(list, 1));
        assertEquals(data.DuaaArabic[0] + ".......", row(list, 0));

        // Clicking position 2 must start ShowDuaa with index 2 and kind 1, the same kind this list
        // was opened with.
        list.performItemClick(null, 2, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDuaa.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("intVariableName", -1));
        assertEquals(1, started.getIntExtra("DuaaOrAyah", -1));
    }

    @Test
    public void versesListIsShownWithoutTheExtra() {
        // No extra at all is expected to list the verses.
        ListView list = (ListView) Robolectric.buildActivity(DuaaActivity.class).setup().get().findViewById(R.id.listeduaa);

        assertEquals(data.Quraan.length, list.getAdapter().getCount());
        assertEquals(data.Quraan[0].substring(0, 80) + ".......", row(list, 0));
    }

    @Test
    public void nextAndPreviousStepAndWrapAtBothEnds() {
        // Indexed by duaaOrAyah minus 1, so 1 maps to DuaaArabic and 2 maps to Quraan.
        String[][] arrays = {data.DuaaArabic, data.Quraan};
        for (int duaaOrAyah = 1; duaaOrAyah <= 2; duaaOrAyah++) {
            String[] texts = arrays[duaaOrAyah - 1];
            int last = texts.length - 1;
            ShowDuaa reader = reader(duaaOrAyah, last);
            assertEquals(texts[last], text(reader, R.id.textShowDuaa));

            // Starting at the last index, next wraps to 0 and then moves to 1. Two clicks on
            // previous then go from 1 to 0 and wrap back to the last index.
            reader.findViewById(R.id.nextDuaa).performClick();
            assertEquals(texts[0], text(reader, R.id.textShowDuaa));
            reader.findViewById(R.id.nextDuaa).performClick();
            assertEquals(texts[1], text(reader, R.id.textShowDuaa));
            reader.findViewById(R.id.prevDuaa).performClick();
            reader.findViewById(R.id.prevDuaa).performClick();
            assertEquals(texts[last], text(reader, R.id.textShowDuaa));
        }
    }

    @Test
    public void shareSendsTheTextOnScreenAsPlainText() {
        for (int duaaOrAyah = 1; duaaOrAyah <= 2; duaaOrAyah++) {
            ShowDuaa reader = reader(duaaOrAyah, 0);
            // Moves off index 0 first, so the share must carry the text now shown rather than the
            // starting one.
            reader.findViewById(R.id.nextDuaa).performClick();
            reader.findViewById(R.id.shareButton).performClick();

            // Share is expected to start a chooser that wraps the ACTION_SEND intent as
            // EXTRA_INTENT.
            Intent chooser = shadowOf(reader).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("مشاركة...", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(text(reader, R.id.textShowDuaa), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
