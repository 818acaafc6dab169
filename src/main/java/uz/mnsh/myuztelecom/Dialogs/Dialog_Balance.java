/*
 * Shows five text rows that each dial a fixed service code when tapped, with setters to fill in
 * each row's text. A tap passes the row's code to call, which appends an encoded '#' and starts an
 * ACTION_CALL intent from the tapped view's context.
 */
package uz.mnsh.myuztelecom.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uz.mnsh.myuztelecom.R;

public class Dialog_Balance extends Another_Dialog{

    TextView balance_dial, remain_dial, number_dial, all_numbers_dial, active_dial;
    public Dialog_Balance(@NonNull Context context) {
        super(context, R.layout.dialog_balance);
        balance_dial= findViewById(R.id.balance_dial);
        remain_dial = findViewById(R.id.remain_dial);
        number_dial = findViewById(R.id.number_dial);
        all_numbers_dial = findViewById(R.id.all_number_dial);
        active_dial = findViewById(R.id.active_dial);
        balance_dial.setOnClickListener(view -> {
            // The balance and remaining rows dial the same code.
            call("*107", view);
        });

        remain_dial.setOnClickListener(view -> {
            call("*107", view);
        });

        number_dial.setOnClickListener(view -> {
            call("*100*4", view);
        });

        all_numbers_dial.setOnClickListener(view -> {
            call("*100*5", view);
        });

        active_dial.setOnClickListener(view -> {
            call("*111*2*4*4", view);
        });

    }

    public void setBalance(String txt){
        balance_dial.setText(txt);
    }
    public void setRemain(String txt){
        remain_dial.setText(txt);
    }
    public void setNumber(String txt){
        number_dial.setText(txt);
    }
    public void setAll_number(String txt){
        all_numbers_dial.setText(txt);
    }
    public void setActive(String txt){
        active_dial.setText(txt);
    }

    public static void call(String code,View v) {
        // A raw '#' in a tel URI would be parsed as the start of a fragment and dropped, so
        // "*107#" would dial only "*107".
        String hashtag = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + code + hashtag));
        // ACTION_CALL places the call directly, so without call permission granted this throws
        // SecurityException.
        v.getContext().startActivity(intent);
    }
}
