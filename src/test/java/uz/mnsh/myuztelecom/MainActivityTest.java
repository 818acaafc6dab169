/*
 * Robolectric tests of the main screen. They check the eight children of its root layout and that
 * the CALL_PHONE request appears only while the permission is missing. Paper must work after
 * start-up, the menu item and link buttons must start ACTION_VIEW intents, and each balance dialog
 * row must show its text and dial its code.
 */
package uz.mnsh.myuztelecom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsEightButtonsInitialisesPaperAndAsksForCallPhone() {
        MainActivity main = Screens.main();
        ViewGroup content = main.findViewById(android.R.id.content);
        // Counts only the direct children of the content view's first child, so views nested
        // deeper are not counted.
        assertEquals(8, ((ViewGroup) content.getChildAt(0)).getChildCount());
        // With nothing granted, setup must request exactly CALL_PHONE.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // The write and read round trip succeeds only once Paper has been initialised, which the
        // test expects MainActivity to have done during setup.
        Paper.book().write("key", "value");
        assertEquals("value", Paper.book().read("key"));
    }

    @Test
    public void startAsksNothingOnceCallPhoneIsGranted() {
        Screens.grantCallPhone();
        // A null last request means setup asked for no permission at all.
        assertNull(shadowOf(Screens.main()).getLastRequestedPermission());
    }

    @Test
    public void menuAndLinksOpenTheirPages() {
        MainActivity main = Screens.main();
        shadowOf(main).clickMenuItem(R.id.telegram);
        assertView("https://t.me/example_channel", Screens.next());
        // Buttons are found by their shown label, so the test follows the string resource rather
        // than a view id.
        Screens.tap(main.findViewById(android.R.id.content), main.getString(R.string.rate));
        assertView("https://play.google.com/store/apps/details?id=uz.mnsh.myuztelecom", Screens.next());
        Screens.tap(main.findViewById(android.R.id.content), main.getString(R.string.fast));
        assertView("https://fast.com", Screens.next());
    }

    @Test
    public void balanceDialogRowsShowTheirTextsAndDialTheirCodes() {
        Screens.grantCallPhone();
        MainActivity main = Screens.main();
        Screens.tap(main.findViewById(android.R.id.content), main.getString(R.string.balance));
        // The dialog is a platform android.app.AlertDialog, so the Robolectric shadow for that
        // class supplies the latest one shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int[] rows = {R.id.balance_dial, R.id.remain_dial, R.id.number_dial, R.id.all_number_dial, R.id.active_dial};
        int[] texts = {R.string.balance_check, R.string.RemainTrafBtn, R.string.numbers, R.string.all_numbers,
                R.string.CheckActive};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(main.getString(texts[i]), ((TextView) dialog.findViewById(rows[i])).getText().toString());
        }
        // Rows and codes pair by index. The first two rows dial the same code, so the texts, not
        // the codes, tell them apart.
        Screens.assertDials(dialog.getWindow().getDecorView(), rows,
                "*107%23", "*107%23", "*100*4%23", "*100*5%23", "*111*2*4*4%23");
    }

    /**
     * Checks only the action and the data string; the intent's other fields are not compared.
     */
    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
