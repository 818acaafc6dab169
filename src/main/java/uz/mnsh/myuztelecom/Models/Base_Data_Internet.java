/*
 * Abstract base for internet list items; each subclass reports one of the four TYPE_ constants
 * through getType.
 */
package uz.mnsh.myuztelecom.Models;

import java.io.Serializable;

public abstract class Base_Data_Internet implements Serializable {
    public static final int TYPE_BONUS = 0;
    public static final int TYPE_DATA = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_BUTTON = 3;

    public abstract int getType();
}
