package uz.mnsh.myuztelecom.Models;

/**
 * One internet package row: its name, its price and the USSD code that buys it.
 */
public class Data_Internet extends Base_Data_Internet {
    private String name;
    private String price;
    private String code;

    public Data_Internet(String name, String price, String code) {
        this.name = name;
        this.price = price;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int getType() {
        return TYPE_DATA;
    }
}
