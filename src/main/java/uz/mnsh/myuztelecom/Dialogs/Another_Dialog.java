/*
 * Base for dialogs backed by one inflated layout: the constructor inflates it into an
 * AlertDialog.Builder, subclasses fetch views through findViewById, and show builds and displays
 * the dialog.
 */
package uz.mnsh.myuztelecom.Dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public abstract class Another_Dialog{

    private AlertDialog.Builder builder;
    private View view;

    public Another_Dialog(@NonNull Context context, @LayoutRes int layoutRes){
        this.builder = new AlertDialog.Builder(context);
        this.view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        builder.setView(view);
    }


    public void show(){
        // The shown dialog is not kept, so this class cannot dismiss it later.
        builder.show();
    }

    <T extends View> T findViewById(int id){
        return view.findViewById(id);
    }

    protected void setTitle(String title){
        this.builder.setTitle(title);
    }
}
