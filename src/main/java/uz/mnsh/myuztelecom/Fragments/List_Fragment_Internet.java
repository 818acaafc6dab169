/*
 * Shows a list of Base_Data_Internet items in a RecyclerView. getInstance puts the list into the
 * fragment's argument Bundle under "DATA", and onCreateView reads it back from there, wraps it in
 * Recycler_View_Adapter_Internet and lays the rows out with a LinearLayoutManager. onCreateView
 * depends on arguments set by getInstance, so create the fragment through that factory.
 */
package uz.mnsh.myuztelecom.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import uz.mnsh.myuztelecom.Adapter.Recycler_View_Adapter_Internet;
import uz.mnsh.myuztelecom.Models.Base_Data_Internet;
import uz.mnsh.myuztelecom.R;

public class List_Fragment_Internet extends Fragment implements Serializable  {

    Recycler_View_Adapter_Internet adapter;
    ArrayList<Base_Data_Internet> data;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_list_internet,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        // Unchecked cast; the key must match the "DATA" key written in getInstance.
        data = (ArrayList<Base_Data_Internet>) getArguments().getSerializable("DATA");
        recyclerView.setAdapter(adapter = new Recycler_View_Adapter_Internet(data));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    public static List_Fragment_Internet getInstance(ArrayList<Base_Data_Internet> data){
        List_Fragment_Internet fragment = new List_Fragment_Internet();
        Bundle bundle = new Bundle();
        // ArrayList is Serializable, and so is every Base_Data_Internet, so the whole list fits in
        // the Bundle.
        bundle.putSerializable("DATA",data);
        fragment.setArguments(bundle);
        return fragment;
    }

}
