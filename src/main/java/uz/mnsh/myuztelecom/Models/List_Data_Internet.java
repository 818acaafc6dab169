/*
 * Holds the Base_Data_Internet list given to the constructor and returns that same reference from
 * getData.
 */
package uz.mnsh.myuztelecom.Models;

import java.util.ArrayList;

public class List_Data_Internet  {
    private ArrayList<Base_Data_Internet> data;

    public List_Data_Internet(ArrayList<Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Base_Data_Internet> getData() {
        return data;
    }
}
