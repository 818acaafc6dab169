/*
 * Dialog on the dialog_buy_internet layout that only widens setTitle to public, letting any caller
 * set the title before show.
 */
package uz.mnsh.myuztelecom.Dialogs;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import uz.mnsh.myuztelecom.R;

@SuppressLint("ResourceType")
@SuppressWarnings("unused")
public class Packets_Dialog extends Dialog {

    public Packets_Dialog(@NonNull Context context) {
        super(context, R.layout.dialog_buy_internet);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }
}
