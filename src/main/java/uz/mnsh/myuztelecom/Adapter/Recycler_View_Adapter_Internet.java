/*
 * Shows a mixed list of button rows and package rows in one RecyclerView. getItemViewType passes
 * each item's getType to onCreateViewHolder, which picks one of two layouts. onBindViewHolder then
 * casts the item by the same type and fills the row. A button row hands its code and the tapped
 * view to Minute.call. A package row opens a Packets_Dialog titled with the package name, and only
 * the dialog's onApply passes the package code on.
 */
package uz.mnsh.myuztelecom.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.myuztelecom.Activity.Minute;
import uz.mnsh.myuztelecom.Dialogs.Dialog;
import uz.mnsh.myuztelecom.Dialogs.Packets_Dialog;
import uz.mnsh.myuztelecom.Models.Base_Data_Internet;
import uz.mnsh.myuztelecom.Models.Button_Data_Internet;
import uz.mnsh.myuztelecom.Models.Data_Internet;
import uz.mnsh.myuztelecom.R;

/**
 * One page of internet packages: the button row dials its code at once, and a package row asks
 * in a Packets_Dialog before it dials the package's code.
 */
public class Recycler_View_Adapter_Internet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed by adapter position. onBindViewHolder casts an item to Button_Data_Internet when
     * getType is TYPE_BUTTON and to Data_Internet otherwise, so each item's type must match its
     * class.
     */
    private ArrayList<Base_Data_Internet> data;

    public Recycler_View_Adapter_Internet(ArrayList<Base_Data_Internet> data) {
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_BUTTON is inflated with the package layout.
        int layout = viewType == Base_Data_Internet.TYPE_BUTTON
                ? R.layout.item_button_internet : R.layout.item_data_internet;
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract. It
        // caches no child views, so binding looks them up with findViewById on every bind.
        return new RecyclerView.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (data.get(position).getType() == Base_Data_Internet.TYPE_BUTTON) {
            Button_Data_Internet button = (Button_Data_Internet) data.get(position);
            ((Button) view).setText(button.getText());
            // Listeners are set again on every bind, so a recycled view never keeps the previous
            // item's click.
            view.setOnClickListener(v -> Minute.call(button.getCode(), v));
            return;
        }
        Data_Internet packet = (Data_Internet) data.get(position);
        ((TextView) view.findViewById(R.id.name_internet)).setText(packet.getName());
        ((TextView) view.findViewById(R.id.price_internet)).setText(packet.getPrice());
        // A new dialog is built on each tap, titled from the package bound to this row.
        view.setOnClickListener(v -> {
            Packets_Dialog dialog = new Packets_Dialog(v.getContext());
            dialog.setTitle(packet.getName());
            dialog.setOnClickListener(new Dialog.OnClickListener() {
                @Override
                public void onApply() {
                    Minute.call(packet.getCode(), v);
                }

                // Cancelling does nothing, so no call is made; InternetTest checks that no
                // activity starts after the negative button.
                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
