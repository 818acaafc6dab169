/*
 * Shows a screen of eight buttons that each dial one fixed code through this class's own static
 * call helper, which works the same way as Minute.call. onCreate binds every button and attaches a
 * listener that passes its code along, and up navigation finishes the activity.
 */
package uz.mnsh.myuztelecom.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import uz.mnsh.myuztelecom.R;

public class Service extends AppCompatActivity {

    Button qabul, tungi, oila, limitsiz, chaqirish, kiruvchi, chiquvchi, restart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.service));
        qabul = findViewById(R.id.qabul);
        tungi = findViewById(R.id.tungi);
        oila = findViewById(R.id.oila);
        limitsiz = findViewById(R.id.limitsiz);
        chaqirish = findViewById(R.id.chaqirish);
        kiruvchi = findViewById(R.id.kiruvchi);
        chiquvchi = findViewById(R.id.chiquvchi);
        restart = findViewById(R.id.restart);
        // Codes are passed exactly as written; call only puts "tel:" in front and appends the
        // encoded "#".
        qabul.setOnClickListener(view -> {
            call("*111*2*4*1", view);
        });
        tungi.setOnClickListener(view -> {
            call("*111*1*16*1", view);
        });
        oila.setOnClickListener(view -> {
            call("*111*1*17*1*1", view);
        });
        limitsiz.setOnClickListener(view -> {
            call("*111*2*15*1", view);
        });
        chaqirish.setOnClickListener(view -> {
            call("*43", view);
        });
        kiruvchi.setOnClickListener(view -> {
            call("*35*0000", view);
        });
        chiquvchi.setOnClickListener(view -> {
            call("*33* 0000", view);
        });
        restart.setOnClickListener(view -> {
            call("*555", view);
        });
    }

    /**
     * Up navigation finishes the activity and returns true to mark the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Uses the same logic as Minute.call: an ACTION_CALL intent with "tel:" + code + "%23", so
     * "*555" dials "tel:*555%23". If CALL_PHONE has not been granted the tap is silently ignored;
     * the permission request is made in MainActivity.onCreate.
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

}
