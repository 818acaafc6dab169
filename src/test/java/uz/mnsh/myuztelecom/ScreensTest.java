/*
 * Robolectric tests of the tariff, minute, useful and service screens, each opened from its
 * main-screen button. With CALL_PHONE granted, each tapped view must start ACTION_CALL with its
 * tel: data, and without the grant no tap may start anything. The tariff link rows must open
 * distinct pages in the current locale's language, and the up arrow must finish every sub-screen.
 */
package uz.mnsh.myuztelecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import uz.mnsh.myuztelecom.Activity.Internet;
import uz.mnsh.myuztelecom.Activity.Minute;
import uz.mnsh.myuztelecom.Activity.Service;
import uz.mnsh.myuztelecom.Activity.Tarif;
import uz.mnsh.myuztelecom.Activity.Useful;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void tariffCardsDialTheirCodes() {
        Screens.grantCallPhone();
        Tarif tarif = Screens.open(Tarif.class, R.string.tariffs);
        // This title is checked under the default locale; the Russian test below checks the same
        // screen's Russian title.
        assertEquals("Tariflar", tarif.getTitle().toString());
        // Each id pairs by index with the code it must dial.
        Screens.assertDials(tarif.getWindow().getDecorView(),
                new int[]{R.id.flash_upgrade, R.id.onlime, R.id.royal, R.id.ishbilarmon},
                "*111*1*11*5*1%23", "*111*1*11*6%23", "*111*1*11*3*1%23", "*111*1/2/3*11*10%23");
    }

    @Test
    public void tariffLinksOpenTheUzbekPagesByDefault() {
        assertLinksOpen("/uz/", Screens.open(Tarif.class, R.string.tariffs));
    }

    @Test
    @Config(qualifiers = "ru")
    public void tariffLinksOpenTheRussianPagesUnderARussianLocale() {
        Tarif tarif = Screens.open(Tarif.class, R.string.tariffs);
        assertEquals("Тарифы", tarif.getTitle().toString());
        assertLinksOpen("/ru/", tarif);
    }

    /** Taps the eleven link rows: each opens its own page in the given language. */
    private static void assertLinksOpen(String language, Tarif tarif) {
        // Goes from the content view to its first child, then to that child's first child: the
        // container whose direct children are the cards and the link rows.
        ViewGroup list = (ViewGroup) ((ViewGroup) tarif.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // CardView children are skipped; every other direct child is tapped as a link row and
            // must start ACTION_VIEW.
            if (!(list.getChildAt(i) instanceof CardView)) {
                list.getChildAt(i).performClick();
                Intent link = Screens.next();
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                // The data string is the failure message, so a wrong link shows its own address.
                assertTrue(link.getDataString(), link.getDataString().contains(language));
                pages.add(link.getDataString());
            }
        }
        // Counts distinct addresses, so two rows opening the same page leave fewer than eleven and
        // fail.
        assertEquals(11, pages.size());
    }

    @Test
    public void minuteRowsDialTheirCodes() {
        Screens.grantCallPhone();
        Minute minute = Screens.open(Minute.class, R.string.minutes);
        Screens.assertDials(minute.getWindow().getDecorView(),
                new int[]{R.id.remain, R.id.min_one, R.id.min_two, R.id.min_three, R.id.min_four,
                        R.id.sms_one, R.id.sms_two, R.id.sms_three, R.id.sms_four},
                "*107%23", "*111*1*3*1%23", "*111*1*3*2%23", "*111*1*3*3%23", "*111*1*3*4%23",
                "*111*1*1*1%23", "*111*1*1*2%23", "*111*1*1*3%23", "*111*1*1*4%23");
    }

    @Test
    public void usefulRowsDialUssdCodesEncodedAndPlainNumbersUnchanged() {
        Screens.grantCallPhone();
        Useful useful = Screens.open(Useful.class, R.string.useful);
        Screens.assertDials(useful.getWindow().getDecorView(),
                new int[]{R.id.nought_useful, R.id.one_useful, R.id.two_useful, R.id.three_useful,
                        R.id.four_useful, R.id.five_useful, R.id.six_useful, R.id.seven_useful,
                        R.id.eight_useful, R.id.nine_useful, R.id.ten_useful, R.id.eleven_useful,
                        R.id.twelve_useful, R.id.thirteen_useful, R.id.fourteen_useful,
                        R.id.fifteen_useful, R.id.sixteen_useful, R.id.seventeen_useful,
                        R.id.eighteen_useful, R.id.nineteen_useful, R.id.twenty_useful,
                        R.id.twenty_one_useful, R.id.twenty_two_useful, R.id.twenty_three_useful},
                "1099", "*107%23", "*100%23", "*100*4%23", "*100*2%23", "*100*5%23",
                "*111*2*7*1%23", "*111*2*7*2%23", "*43%23", "101", "102", "103", "104", "1050",
                "1000", "1060", "1006", "1008", "1007", "1005", "1142", "1192", "1146", "1062");
    }

    @Test
    public void serviceButtonsDialTheirCodes() {
        Screens.grantCallPhone();
        Service service = Screens.open(Service.class, R.string.service);
        Screens.assertDials(service.getWindow().getDecorView(),
                new int[]{R.id.qabul, R.id.tungi, R.id.oila, R.id.limitsiz, R.id.chaqirish,
                        R.id.kiruvchi, R.id.chiquvchi, R.id.restart},
                "*111*2*4*1%23", "*111*1*16*1%23", "*111*1*17*1*1%23", "*111*2*15*1%23", "*43%23",
                "*35*0000%23", "*33* 0000%23", "*555%23");
    }

    @Test
    public void withoutCallPhoneNoHelperDials() {
        Tarif tarif = Screens.open(Tarif.class, R.string.tariffs);
        tarif.findViewById(R.id.royal).performClick();
        Minute minute = Screens.open(Minute.class, R.string.minutes);
        minute.findViewById(R.id.remain).performClick();
        Service service = Screens.open(Service.class, R.string.service);
        service.findViewById(R.id.restart).performClick();
        Useful useful = Screens.open(Useful.class, R.string.useful);
        useful.findViewById(R.id.one_useful).performClick();
        useful.findViewById(R.id.nought_useful).performClick();
        // The last open read and cleared the queue, so null means neither useful-screen tap
        // started an activity.
        assertNull(Screens.next());
    }

    @Test
    public void upArrowClosesEverySubScreen() {
        Class<?>[] screens = {Tarif.class, Minute.class, Useful.class, Service.class, Internet.class};
        int[] labels = {R.string.tariffs, R.string.minutes, R.string.useful, R.string.service,
                R.string.internet_packets};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass narrows the Class<?> so it satisfies the Activity bound of Screens.open.
            Activity screen = Screens.open(screens[i].asSubclass(Activity.class), labels[i]);
            // android.R.id.home is the menu item id the action bar's up arrow sends.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            // The class name is the failure message, so a failing run names the screen that stayed
            // open.
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }
    }
}
