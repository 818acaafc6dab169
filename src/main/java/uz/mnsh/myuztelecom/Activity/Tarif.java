/*
 * Shows a screen of tariff entries. Four cards each dial a fixed USSD request when tapped. A set
 * of public handler methods each open one web page in an external viewer. onCreate must run first,
 * because it binds the cards and sets the language field that every page handler reads to choose
 * between its two addresses. Dialing goes through the static call helper, which places the call
 * only when the CALL_PHONE permission is already granted. The action bar's up arrow closes the
 * screen.
 */
package uz.mnsh.myuztelecom.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import uz.mnsh.myuztelecom.R;

public class Tarif extends AppCompatActivity {

    /**
     * Cards bound in onCreate; each one gets a listener that dials its own request string through
     * call.
     */
    CardView flash_upgrade, onlime, royal, ishbilarmon;
    /**
     * Holds the resolved text of the tariffs string resource. The page handlers compare it with
     * "Tariflar", so it must be set by onCreate before any of them runs.
     */
    String language;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarif);
        ActionBar actionBar=getSupportActionBar();
        // Shows the up arrow, whose tap is handled by onSupportNavigateUp below.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.tariffs));
        // The title text also serves as the language marker. If the resources resolve tariffs to
        // exactly "Tariflar", every handler takes its first branch; any other translation takes
        // the else branch.
        language=getResources().getString(R.string.tariffs);

        flash_upgrade=findViewById(R.id.flash_upgrade);
        onlime=findViewById(R.id.onlime);
        royal=findViewById(R.id.royal);
        ishbilarmon=findViewById(R.id.ishbilarmon);

        // Each listener passes the tapped view so the static call helper can get a Context from
        // it. The request string is given without the closing '#', which call appends.
        flash_upgrade.setOnClickListener(
                v -> call("*111*1*11*5*1", v)
        );
        onlime.setOnClickListener(
                v -> call("*111*1*11*6", v)
        );
        royal.setOnClickListener(
                v -> call("*111*1*11*3*1", v)
        );
        ishbilarmon.setOnClickListener(
                v -> call("*111*1/2/3*11*10", v)
        );

    }



    /**
     * Builds a tel: URI for a USSD request and starts ACTION_CALL with it. The '#' is added in
     * encoded form because a raw '#' in a URI starts the fragment and would be dropped from the
     * number. For example, "*111*1*11*6" becomes "tel:*111*1*11*6%23". If CALL_PHONE is not
     * granted, it returns without dialing and without asking for the permission.
     */
    public static void call(String code, View v) {
        String ussd=code + Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + ussd));
        if (ActivityCompat.checkSelfPermission(v.getContext(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        v.getContext().startActivity(intent);
    }
    /**
     * Runs when the up arrow is tapped. finish removes this screen, so the activity below it on
     * the back stack shows again. Returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Opens a tariff page with ACTION_VIEW and lets the system pick an app that handles web URIs.
     * The first address is used only when language equals "Tariflar" exactly (case-sensitive); any
     * other value gets the second address. If no installed app can handle the URI, startActivity
     * throws ActivityNotFoundException. Every handler below follows this same pattern with its own
     * pair of addresses.
     */
    public void talim(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/imtiyozli-tarif-rejalar/talim-2")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/gsm/tarify/lgotnye-tarifnye-plany/talim-1")));
        }
    }
    public void maktab(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/imtiyozli-tarif-rejalar/maktab-7")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/gsm/tarify/lgotnye-tarifnye-plany/maktab-6")));
        }
    }
    /**
     * Takes the View parameter only to fit the click-handler signature; the method body never
     * reads it, and the same is true of every page handler here.
     */
    public void optimal2(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/uy-telefoni/tariflar-7/optimal2")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/domashniy-telefon/tarify-6/optimalnyy")));
        }
    }
    public void shahar(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/uy-telefoni/tariflar-7/shahar-tarmogi")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/domashniy-telefon/tarify-6/gorodskaya-set")));
        }
    }
    public void oddiy(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/cdma-2503/tariflar-1/faol-muloqot-uchun-tariflar-1/oddiy-11")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/cdma-2501/tarify-1/tarify-dlya-aktivnogo-obshcheniya-18/prostoy")));
        }
    }
    public void ajoyib(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/cdma-2503/tariflar-1/faol-muloqot-uchun-tariflar-1/ajoyib")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/cdma-2501/tarify-1/tarify-dlya-aktivnogo-obshcheniya-18/prevoskhodnyy")));
        }
    }
    public void optimal(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/cdma-2503/tariflar-1/faol-muloqot-uchun-tariflar-1/optimal1")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/cdma-2501/tarify-1/tarify-dlya-aktivnogo-obshcheniya-18/optimalnyy1")));
        }
    }
    public void iptv(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/iptv-2/tariflar-3/iptv-5")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/iptv-1/tarify-iptv/iptv-4")));
        }
    }
    public void unlime(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/internet-2/tariflar-2/unlim-21/unlim-10-11")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/internet-1/tarify-4/unlim-2-1/unlim-20-1")));
        }
    }
    public void yagona(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/uy-telefoni/tariflar-7/yagona-tarmoq")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/domashniy-telefon/tarify-6/edinaya-set")));
        }
    }

    /**
     * Last page handler. Like the others, it depends on language having been set in onCreate, or
     * the equals call has no string to run on.
     */
    public void limitsiz(View view) {
        if (language.equals("Tariflar")){
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/uy-telefoni/tariflar-7/limitsiz")));
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/domashniy-telefon/tarify-6/bezlimitnyy")));
        }
    }
}
