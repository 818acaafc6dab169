/*
 * Robolectric tests of the internet screen, opened by tapping its button on the main screen. They
 * check the pager's seven titles and the rows of the first page. They also check that the button
 * row dials at once, a package dials only after the dialog is confirmed, and back first hides the
 * overlay, then finishes.
 */
package uz.mnsh.myuztelecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uz.mnsh.myuztelecom.Activity.Internet;

@RunWith(RobolectricTestRunner.class)
public class InternetTest {

    private Internet open() {
        Internet internet = Screens.open(Internet.class, R.string.internet_packets);
        // Runs the main thread's pending work so the pager and the list have laid out their
        // children before the tests read them with getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        return internet;
    }

    private static RecyclerView firstPage(Internet internet) {
        ViewPager pager = internet.findViewById(R.id.pager_internet);
        // Returns the first R.id.list found under the pager; the tests rely on that match being
        // the first page's list.
        return pager.findViewById(R.id.list);
    }

    @Test
    public void sevenTitledPagesOfPackagesAfterTheButtonRow() {
        Internet internet = open();
        PagerAdapter pages = ((ViewPager) internet.findViewById(R.id.pager_internet)).getAdapter();
        int[] titles = {R.string.month_internet, R.string.day_internet, R.string.night_internet,
                R.string.month_nonstop_internet, R.string.tasix_internet, R.string.constructor_internet,
                R.string.cdma_internet};
        assertEquals(7, pages.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(internet.getString(titles[i]), pages.getPageTitle(i));
        }
        // Screens.find searches the pager's views for the title text, so the title must be shown
        // on screen, not only returned by the adapter.
        assertNotNull(Screens.find(internet.findViewById(R.id.pager_internet), internet.getString(R.string.month_internet)));

        RecyclerView list = firstPage(internet);
        // Eleven items in all, with the button row at index 0 and packages from index 1.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(internet.getString(R.string.RemainTrafBtn),
                ((Button) list.getChildAt(0)).getText().toString());
        assertEquals(internet.getString(R.string.month_500),
                ((TextView) list.getChildAt(1).findViewById(R.id.name_internet)).getText().toString());
        assertEquals(internet.getString(R.string.month_500_price),
                ((TextView) list.getChildAt(1).findViewById(R.id.price_internet)).getText().toString());
        assertEquals(internet.getString(R.string.month_1500),
                ((TextView) list.getChildAt(2).findViewById(R.id.name_internet)).getText().toString());
    }

    @Test
    public void buttonRowDialsAndPackageDialogAppliesOrCancels() {
        // CALL_PHONE is granted before any tap so the call intents can be checked.
        Screens.grantCallPhone();
        RecyclerView list = firstPage(open());
        list.getChildAt(0).performClick();
        // %23 is the URL-encoded form of #.
        assertEquals("tel:*107%23", Screens.next().getDataString());

        list.getChildAt(1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(list.getContext().getString(R.string.month_500),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button reaches the adapter's empty onCancel, so the following null check
        // expects no started activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets any posted click work finish before the started-activity queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.next());

        list.getChildAt(2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:*147*10073*23769%23", Screens.next().getDataString());
    }

    @Test
    public void backHidesTheOverlayFirstThenLeaves() {
        Internet internet = open();
        View overlay = internet.findViewById(R.id.scroll_internet);
        // The overlay starts hidden. The test shows it, and the first back press must hide it
        // without finishing. Only the second back press finishes the screen.
        assertEquals(View.GONE, overlay.getVisibility());
        overlay.setVisibility(View.VISIBLE);
        internet.onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(internet.isFinishing());
        internet.onBackPressed();
        assertTrue(internet.isFinishing());
    }
}
