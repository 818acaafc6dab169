/*
 * Same layout-backed dialog base on the AppCompat builder, but it keeps the shown dialog and can
 * add apply and cancel buttons. Subclasses read views through findViewById, and setOnClickListener
 * must run before show, because buttons are read from the builder only when the dialog is built.
 */
package uz.mnsh.myuztelecom.Dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import uz.mnsh.myuztelecom.R;

@SuppressWarnings("unused")
public abstract class Dialog {

    private AlertDialog.Builder builder;
    private View view;
    private AlertDialog dialog;

    public Dialog(@NonNull Context context, @LayoutRes int layoutRes){
        this.builder = new AlertDialog.Builder(context);
        this.view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        builder.setView(view);
    }


    public void show(){
        dialog = builder.show();
    }

    <T extends View> T findViewById(int id){
        return view.findViewById(id);
    }

    protected void setTitle(String title){
        this.builder.setTitle(title);
    }

    public void setOnClickListener(OnClickListener listener){
        // Labels come from string resources through the inflated view's context; with a null
        // listener both buttons are still added and just close the dialog.
        builder.setPositiveButton(view.getContext().getResources().getString(R.string.dialog_apply), (dialogInterface, i) -> {
            if (listener != null){
                listener.onApply();
            }
        });
        builder.setNegativeButton(view.getContext().getResources().getString(R.string.dialog_cancel), (dialogInterface, i) -> {
            if (listener != null){
                listener.onCancel();
            }
        });
    }
    public interface OnClickListener{
        void onApply();
        void onCancel();
    }
}
