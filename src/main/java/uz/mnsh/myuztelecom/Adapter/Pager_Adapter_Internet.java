/*
 * Supplies seven pages to a ViewPager. Each position gets a List_Fragment_Internet built from the
 * matching entry of data, plus a tab title read from string resources. The titles are resolved
 * once in the constructor, so getPageTitle only indexes the array.
 */
package uz.mnsh.myuztelecom.Adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.myuztelecom.Fragments.List_Fragment_Internet;
import uz.mnsh.myuztelecom.Models.List_Data_Internet;
import uz.mnsh.myuztelecom.R;

public class Pager_Adapter_Internet extends FragmentPagerAdapter {

    private ArrayList<List_Data_Internet> data;
    private String [] titles;
    public Pager_Adapter_Internet(@NonNull FragmentManager fm, ArrayList<List_Data_Internet> data, Context context) {
        super(fm);
        this.data = data;
        // The array order is the tab order, so it must line up with the order of entries in data;
        // position 0 pairs the first title with data.get(0).
        this.titles = new String[]{
                context.getResources().getString(R.string.month_internet),
                context.getResources().getString(R.string.day_internet),
                context.getResources().getString(R.string.night_internet),
                context.getResources().getString(R.string.month_nonstop_internet),
                context.getResources().getString(R.string.tasix_internet),
                context.getResources().getString(R.string.constructor_internet),
                context.getResources().getString(R.string.cdma_internet)};
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return List_Fragment_Internet.getInstance(data.get(position).getData());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // Seven matches the titles array, and data needs at least seven entries or getItem throws
        // for a missing position.
        return 7;
    }
}
