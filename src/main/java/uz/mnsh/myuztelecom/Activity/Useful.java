/*
 * Shows a list of twenty-four rows, each of which dials a fixed number or a USSD request when
 * tapped. onCreate binds every row by ID and attaches its listener. Rows with a plain number go
 * through calls, which dials the number unchanged. Rows with a star-code request go through call,
 * which appends an encoded '#'. Both helpers start ACTION_CALL only when CALL_PHONE is already
 * granted, and the up arrow closes the screen.
 */
package uz.mnsh.myuztelecom.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import uz.mnsh.myuztelecom.R;

public class Useful extends AppCompatActivity {

    /**
     * Rows named nought through twenty_three, each bound in onCreate. If an ID is missing from
     * activity_useful, findViewById returns null and the setOnClickListener call that follows
     * fails.
     */
    LinearLayout nought_useful,one_useful,two_useful,three_useful,four_useful,five_useful,
            six_useful,seven_useful,eight_useful,nine_useful,ten_useful,eleven_useful,
            twelve_useful,thirteen_useful,fourteen_useful,fifteen_useful,sixteen_useful,
            seventeen_useful,eighteen_useful,nineteen_useful,twenty_useful,twenty_one_useful,
            twenty_two_useful,twenty_three_useful;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useful);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title comes from a string resource, so it follows the device's locale.
        setTitle(getResources().getString(R.string.useful));

        nought_useful=findViewById(R.id.nought_useful);
        one_useful=findViewById(R.id.one_useful);
        two_useful=findViewById(R.id.two_useful);
        three_useful=findViewById(R.id.three_useful);
        four_useful=findViewById(R.id.four_useful);
        five_useful=findViewById(R.id.five_useful);
        six_useful=findViewById(R.id.six_useful);
        seven_useful=findViewById(R.id.seven_useful);
        eight_useful=findViewById(R.id.eight_useful);
        nine_useful=findViewById(R.id.nine_useful);
        ten_useful=findViewById(R.id.ten_useful);
        eleven_useful=findViewById(R.id.eleven_useful);
        twelve_useful=findViewById(R.id.twelve_useful);
        thirteen_useful=findViewById(R.id.thirteen_useful);
        fourteen_useful=findViewById(R.id.fourteen_useful);
        fifteen_useful=findViewById(R.id.fifteen_useful);
        sixteen_useful=findViewById(R.id.sixteen_useful);
        seventeen_useful=findViewById(R.id.seventeen_useful);
        eighteen_useful=findViewById(R.id.eighteen_useful);
        nineteen_useful=findViewById(R.id.nineteen_useful);
        twenty_useful=findViewById(R.id.twenty_useful);
        twenty_one_useful=findViewById(R.id.twenty_one_useful);
        twenty_two_useful=findViewById(R.id.twenty_two_useful);
        twenty_three_useful=findViewById(R.id.twenty_three_useful);
//clicks
        nought_useful.setOnClickListener(
                v -> calls("1099")
        );
        // Rows one through eight send star-code requests through call, which adds the encoded '#'.
        // Nought and nine through twenty_three dial plain numbers through calls, which adds
        // nothing.
        one_useful.setOnClickListener(
                v -> call("*107", v)
        );
        two_useful.setOnClickListener(
                v -> call("*100", v)
        );
        three_useful.setOnClickListener(
                v -> call("*100*4", v)
        );
        four_useful.setOnClickListener(
                v -> call("*100*2", v)
        );
        five_useful.setOnClickListener(
                v -> call("*100*5", v)
        );
        six_useful.setOnClickListener(
                v -> call("*111*2*7*1", v)
        );
        seven_useful.setOnClickListener(
                v -> call("*111*2*7*2", v)
        );
        eight_useful.setOnClickListener(
                v -> call("*43", v)
        );
        nine_useful.setOnClickListener(
                v -> calls("101")
        );
        ten_useful.setOnClickListener(
                v -> calls("102")
        );
        eleven_useful.setOnClickListener(
                v -> calls("103")
        );
        twelve_useful.setOnClickListener(
                v -> calls("104")
        );
        thirteen_useful.setOnClickListener(
                v -> calls("1050")
        );
        fourteen_useful.setOnClickListener(
                v -> calls("1000")
        );
        fifteen_useful.setOnClickListener(
                v -> calls("1060")
        );
        sixteen_useful.setOnClickListener(
                v -> calls("1006")
        );
        seventeen_useful.setOnClickListener(
                v -> calls("1008")
        );
        eighteen_useful.setOnClickListener(
                v -> calls("1007")
        );
        nineteen_useful.setOnClickListener(
                v -> calls("1005")
        );
        twenty_useful.setOnClickListener(
                v -> calls("1142")
        );
        twenty_one_useful.setOnClickListener(
                v -> calls("1192")
        );
        twenty_two_useful.setOnClickListener(
                v -> calls("1146")
        );
        twenty_three_useful.setOnClickListener(
                v -> calls("1062")
        );

    }

    /**
     * Dials a plain number with ACTION_CALL, using this activity as the Context. No '#' is
     * appended, so "1099" becomes "tel:1099". If CALL_PHONE is not granted, it returns without
     * dialing and without asking for the permission.
     */
    private void calls(String value) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + value));
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }


    /**
     * Follows the same steps as Tarif.call: it appends the encoded '#' so that it survives URI
     * parsing, turning "*100*4" into "tel:*100*4%23". Because the method is static, it takes its
     * Context from the tapped view.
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
     * Finishes the activity when the up arrow is tapped, and returns true so the framework treats
     * the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
