/*
 * Builds the internet-package screen. loadLists fills seven lists of Base_Data_Internet entries
 * from string resources and fixed dial codes, and loadData wraps each list in a
 * List_Data_Internet. onCreate then hands the resulting list to a Pager_Adapter_Internet on the
 * ViewPager. onCreate must call loadData before creating the adapter, because the adapter receives
 * the data field, which is null until then. A ScrollView from the layout acts as an overlay that
 * the back button closes before it leaves the activity; this class only hides it, and the two
 * TextViews beside it are bound but not written here.
 */
package uz.mnsh.myuztelecom.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import uz.mnsh.myuztelecom.Adapter.Pager_Adapter_Internet;
import uz.mnsh.myuztelecom.Models.Base_Data_Internet;
import uz.mnsh.myuztelecom.Models.Button_Data_Internet;
import uz.mnsh.myuztelecom.Models.Data_Internet;
import uz.mnsh.myuztelecom.Models.List_Data_Internet;
import uz.mnsh.myuztelecom.R;

public class Internet extends AppCompatActivity {

    /**
     * One List_Data_Internet per category, in the fixed order loadData adds them; that order is
     * exactly the order the adapter receives.
     */
    private ArrayList<List_Data_Internet> data;
    /**
     * Each category list below holds both Button_Data_Internet and Data_Internet entries, so both
     * types are Base_Data_Internet subtypes; every list starts with the same button entry.
     */
    private ArrayList<Base_Data_Internet> month;
    private ArrayList<Base_Data_Internet> day;
    private ArrayList<Base_Data_Internet> night;
    private ArrayList<Base_Data_Internet> month_nonstop;
    private ArrayList<Base_Data_Internet> tasix_90;
    private ArrayList<Base_Data_Internet> constructor;
    private ArrayList<Base_Data_Internet> cmda;
    /**
     * These views are package-visible rather than private, so other classes in this package can
     * reach them; onCreate binds them after the pager is set up, and this class itself only reads
     * the ScrollView's visibility.
     */
    ScrollView scrollView;
    TextView text_internet_name, text_internet_des;

    /**
     * Back works in two stages: a press first hides the ScrollView if it is showing and consumes
     * the event, and only when it is already GONE does the normal back handling finish the
     * activity.
     */
    @Override
    public void onBackPressed() {
        // If the view were INVISIBLE, neither branch would match and the press would do nothing.
        if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.setVisibility(View.GONE);
        } else if (scrollView.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet);
        // Turns on the up arrow in the action bar; pressing it reaches onSupportNavigateUp below.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.internet_packets));
        // Must come before the adapter is built on the next lines: loadData assigns data, and
        // passing it earlier would hand the adapter null.
        loadData();
        ViewPager pager = findViewById(R.id.pager_internet);
        // The adapter gets the support fragment manager, the seven-category list and this activity
        // as its third argument.
        pager.setAdapter(new Pager_Adapter_Internet(getSupportFragmentManager(), data, this));
        scrollView = findViewById(R.id.scroll_internet);
        text_internet_name = findViewById(R.id.text_internet_name);
        text_internet_des = findViewById(R.id.text_internet_des);
    }

    /**
     * Up navigation just finishes this activity and returns true to mark the event handled,
     * instead of navigating to a declared parent.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Calls loadLists first, since each List_Data_Internet wraps one of the lists it assigns;
     * reversing the order would wrap null references. Result: data holds 7 wrappers, index 0 for
     * month through index 6 for cmda.
     */
    private void loadData() {
        loadLists();
        data = new ArrayList<>();
        data.add(new List_Data_Internet(month));
        data.add(new List_Data_Internet(day));
        data.add(new List_Data_Internet(night));
        data.add(new List_Data_Internet(month_nonstop));
        data.add(new List_Data_Internet(tasix_90));
        data.add(new List_Data_Internet(constructor));
        data.add(new List_Data_Internet(cmda));
    }

    /**
     * Fills the seven category lists. Every list begins with a Button_Data_Internet made of the
     * RemainTrafBtn label and the code "*107". The packages follow as Data_Internet entries built
     * from a name, a price and a code, with the name and price read from string resources and the
     * code written inline. Resource lookups need an attached Context, so this runs from onCreate
     * via loadData and not from a field initialiser.
     */
    private void loadLists() {

        month = new ArrayList<>();
        // Index 0 of each list is this button entry, so package entries start at index 1; month
        // ends up with 11 entries.
        month.add(new Button_Data_Internet(
                getResources().getString(R.string.RemainTrafBtn),
                "*107"));
        // Each entry carries its own code; codes are not derived from position. Most month codes
        // rise in steps of one, but the last entry uses 10150, so adding, removing or reordering
        // entries must carry the code along.
        month.add(new Data_Internet(
                getResources().getString(R.string.month_500),
                getResources().getString(R.string.month_500_price),
                "*147*10072*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_1500),
                getResources().getString(R.string.month_1500_price),
                "*147*10073*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_3000),
                getResources().getString(R.string.month_3000_price),
                "*147*10074*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_5000),
                getResources().getString(R.string.month_5000_price),
                "*147*10075*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_8000),
                getResources().getString(R.string.month_8000_price),
                "*147*10076*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_12000),
                getResources().getString(R.string.month_12000_price),
                "*147*10077*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_20000),
                getResources().getString(R.string.month_20000_price),
                "*147*10078*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_30000),
                getResources().getString(R.string.month_30000_price),
                "*147*10079*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_50000),
                getResources().getString(R.string.month_50000_price),
                "*147*10080*23769"));
        month.add(new Data_Internet(
                getResources().getString(R.string.month_75000),
                getResources().getString(R.string.month_75000_price),
                "*147*10150*23769"));

        // day, night and tasix_90 each hold the button plus three packages, four entries in all.
        day = new ArrayList<>();
        day.add(new Button_Data_Internet(
                getResources().getString(R.string.RemainTrafBtn),
                "*107"));
        day.add(new Data_Internet(
                getResources().getString(R.string.day_100),
                getResources().getString(R.string.day_100_price),
                "*147*10043*23769"));
        day.add(new Data_Internet(
                getResources().getString(R.string.day_300),
                getResources().getString(R.string.day_300_price),
                "*147*10050*23769"));
        day.add(new Data_Internet(
                getResources().getString(R.string.day_600),
                getResources().getString(R.string.day_600_price),
                "*147*10051*23769"));
        night = new ArrayList<>();
        night.add(new Button_Data_Internet(
                getResources().getString(R.string.RemainTrafBtn),
                "*107"));
        // night codes use a different prefix from the other lists and do not follow list order:
        // the second entry ends in 3 and the third ends in 2.
        night.add(new Data_Internet(
                getResources().getString(R.string.night_1),
                getResources().getString(R.string.night__1_price),
                "*111*2*18*1"));
        night.add(new Data_Internet(
                getResources().getString(R.string.night_7),
                getResources().getString(R.string.night_7_price),
                "*111*2*18*3"));
        night.add(new Data_Internet(
                getResources().getString(R.string.night_30),
                getResources().getString(R.string.night_30_price),
                "*111*2*18*2"));
        // month_nonstop holds the button plus seven packages; its 12000 to 50000 entries use 10151
        // to 10154, while the three smaller ones use 10155 to 10157.
        month_nonstop = new ArrayList<>();
        month_nonstop.add(new Button_Data_Internet(
                getResources().getString(R.string.RemainTrafBtn),
                "*107"));
        month_nonstop.add(new Data_Internet(
                getResources().getString(R.string.month_nonstop_3000),
                getResources().getString(R.string.month_nonstop_3000_price),
                "*147*10155*23769"));
        month_nonstop.add(new Data_Internet(
                getResources().getString(R.string.month_nonstop_5000),
                getResources().getString(R.string.month_nonstop_5000_price),
                "*147*10156*23769"));
        month_nonstop.add(new Data_Internet(
                getResources().getString(R.string.month_nonstop_8000),
                getResources().getString(R.string.month_nonstop_8000_price),
                "*147*10157*23769"));
        month_nonstop.add(new Data_Internet(
                getResources().getString(R.string.month_nonstop_12000),
                getResources().getString(R.string.month_nonstop_12000_price),
                "*147*10151*23769"));
        month_nonstop.add(new Data_Internet(
                getResources().getString(R.string.month_nonstop_20000),
                getResources().getString(R.string.month_nonstop_20000_price),
                "*147*10152*23769"));
        month_nonstop.add(new Data_Internet(
                getResources().getString(R.string.month_nonstop_30000),
                getResources().getString(R.string.month_nonstop_30000_price),
                "*147*10153*23769"));
        month_nonstop.add(new Data_Internet(
                getResources().getString(R.string.month_nonstop_50000),
                getResources().getString(R.string.month_nonstop_50000_price),
                "*147*10154*23769"));
        tasix_90 = new ArrayList<>();
        tasix_90.add(new Button_Data_Internet(
                getResources().getString(R.string.RemainTrafBtn),
                "*107"));
        tasix_90.add(new Data_Internet(
                getResources().getString(R.string.day_90_2),
                getResources().getString(R.string.day_90_2_price),
                "*147*10068*23769"));
        tasix_90.add(new Data_Internet(
                getResources().getString(R.string.day_90_10),
                getResources().getString(R.string.day_90_10_price),
                "*147*10069*23769"));
        tasix_90.add(new Data_Internet(
                getResources().getString(R.string.day_90_15),
                getResources().getString(R.string.day_90_15_price),
                "*147*10070*23769"));
        // constructor holds the button plus five packages; the first uses 10129 and the remaining
        // four descend from 10133 to 10130.
        constructor = new ArrayList<>();
        constructor.add(new Button_Data_Internet(
                getResources().getString(R.string.RemainTrafBtn),
                "*107"));
        constructor.add(new Data_Internet(
                getResources().getString(R.string.constructor_100),
                getResources().getString(R.string.constructor_100_price),
                "*147*10129*23769"));
        constructor.add(new Data_Internet(
                getResources().getString(R.string.constructor_500),
                getResources().getString(R.string.constructor_500_price),
                "*147*10133*23769"));
        constructor.add(new Data_Internet(
                getResources().getString(R.string.constructor_1000),
                getResources().getString(R.string.constructor_1000_price),
                "*147*10132*23769"));
        constructor.add(new Data_Internet(
                getResources().getString(R.string.constructor_2000),
                getResources().getString(R.string.constructor_2000_price),
                "*147*10131*23769"));
        constructor.add(new Data_Internet(
                getResources().getString(R.string.constructor_4000),
                getResources().getString(R.string.constructor_4000_price),
                "*147*10130*23769"));
        // cmda holds the button plus nine packages with codes 10134 to 10142 in list order, ten
        // entries in all.
        cmda = new ArrayList<>();
        cmda.add(new Button_Data_Internet(
                getResources().getString(R.string.RemainTrafBtn),
                "*107"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_150),
                getResources().getString(R.string.cmda_150_price),
                "*147*10134*23769"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_350),
                getResources().getString(R.string.cmda_350_price),
                "*147*10135*23769"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_700),
                getResources().getString(R.string.cmda_700_price),
                "*147*10136*23769"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_1400),
                getResources().getString(R.string.cmda_1400_price),
                "*147*10137*23769"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_2600),
                getResources().getString(R.string.cmda_2600_price),
                "*147*10138*23769"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_3800),
                getResources().getString(R.string.cmda_3800_price),
                "*147*10139*23769"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_5000),
                getResources().getString(R.string.cmda_5000_price),
                "*147*10140*23769"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_6500),
                getResources().getString(R.string.cmda_6500_price),
                "*147*10141*23769"));
        cmda.add(new Data_Internet(
                getResources().getString(R.string.cmda_13000),
                getResources().getString(R.string.cmda_13000_price),
                "*147*10142*23769"));
    }

}
