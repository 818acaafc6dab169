/*
 * Runs the home screen: it initialises Paper storage, asks for the CALL_PHONE permission and
 * routes taps to the other screens. The public methods taking a View have the signature that XML
 * onClick attributes need, and nothing in this class calls them itself. Most of them open one of
 * the Activity screens or an external URI, while balance builds and shows a Dialog_Balance.
 */
package uz.mnsh.myuztelecom;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import io.paperdb.Paper;

import uz.mnsh.myuztelecom.Activity.Internet;
import uz.mnsh.myuztelecom.Activity.Minute;
import uz.mnsh.myuztelecom.Activity.Service;
import uz.mnsh.myuztelecom.Activity.Tarif;
import uz.mnsh.myuztelecom.Activity.Useful;
import uz.mnsh.myuztelecom.Dialogs.Dialog_Balance;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Paper needs this init with a Context before its other calls work.
        Paper.init(this);

        // Runtime permission prompts exist only from API 23 (M); on older versions the permission
        // is granted at install. This class does not handle the result for request code 1, so a
        // refusal only shows up later, when call() finds the permission not granted and does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!check()) {
                this.requestPermissions(new String[]{
                        Manifest.permission.CALL_PHONE
                }, 1);
            }
        }

    }

    /**
     * Returns true only when CALL_PHONE is granted to this process or its caller.
     */
    private boolean check() {

        if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only this one item id is handled here: it opens a link in whichever app handles
        // ACTION_VIEW, and any other item falls through to the superclass.
        if (item.getItemId() == R.id.telegram) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://t.me/example_channel"));
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void balance(View view) {

        // Five labels from string resources are set before show(), so the dialog has them when it
        // appears.
        Dialog_Balance balance = new Dialog_Balance(this);
        balance.setBalance(getResources().getString(R.string.balance_check));
        balance.setNumber(getResources().getString(R.string.numbers));
        balance.setRemain(getResources().getString(R.string.RemainTrafBtn));
        balance.setAll_number(getResources().getString(R.string.all_numbers));
        balance.setActive(getResources().getString(R.string.CheckActive));
        balance.show();
    }

    public void tarif(View view) {
        startActivity(new Intent(this, Tarif.class));
    }

    public void minute(View view) {
        startActivity(new Intent(this, Minute.class));
    }

    public void useful(View view) {
        startActivity(new Intent(this, Useful.class));
    }

    public void service(View view) {
        startActivity(new Intent(this, Service.class));
    }

    public void rating_uzmobile_plus(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=uz.mnsh.myuztelecom")));
    }

    public void fast(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://fast.com")));
    }

    public void internet(View view) {
        startActivity(new Intent(this, Internet.class));
    }

}
