/*
 * Shows a screen of nine clickable rows, each of which dials a fixed code through the static call
 * helper when tapped. onCreate binds the rows and attaches one listener to each. call builds the
 * tel: URI and only starts the call once the CALL_PHONE permission is held, which MainActivity
 * requests at startup.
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

public class Minute extends AppCompatActivity {

    LinearLayout remain_minute_sms, min_one, min_two, min_three, min_four, sms_one, sms_two, sms_three, sms_four;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minute);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.minutes));
        remain_minute_sms = findViewById(R.id.remain);
        min_one = findViewById(R.id.min_one);
        min_two = findViewById(R.id.min_two);
        min_three = findViewById(R.id.min_three);
        min_four = findViewById(R.id.min_four);

        sms_one = findViewById(R.id.sms_one);
        sms_two = findViewById(R.id.sms_two);
        sms_three = findViewById(R.id.sms_three);
        sms_four = findViewById(R.id.sms_four);

        // Each listener passes on the tapped view, because call takes its Context from the view
        // rather than from the activity.
        remain_minute_sms.setOnClickListener(view -> {
            call("*107", view);
        });

        min_one.setOnClickListener(view -> {
            call("*111*1*3*1", view);
        });

        min_two.setOnClickListener(view -> {
            call("*111*1*3*2", view);
        });

        min_three.setOnClickListener(view -> {
            call("*111*1*3*3", view);
        });

        min_four.setOnClickListener(view -> {
            call("*111*1*3*4", view);
        });

        sms_one.setOnClickListener(view -> {
            call("*111*1*1*1", view);
        });

        sms_two.setOnClickListener(view -> {
            call("*111*1*1*2", view);
        });

        sms_three.setOnClickListener(view -> {
            call("*111*1*1*3", view);
        });

        sms_four.setOnClickListener(view -> {
            call("*111*1*1*4", view);
        });

    }

    /**
     * Appends "#" through Uri.encode, which gives "%23", so it is not read as the start of a URI
     * fragment; "*111*1*3*1" becomes "tel:*111*1*3*1%23". Without CALL_PHONE the method returns
     * silently, with no prompt or message.
     */
    public static void call(String code, View view) {

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + code + Uri.encode("#")));
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        view.getContext().startActivity(intent);

    }

    /**
     * The up arrow closes this screen and reports the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
