package uz.mnsh.myuztelecom.Models;

/**
 * The button row at the top of each internet page: its text and the USSD code it dials.
 */
public class Button_Data_Internet extends Base_Data_Internet {
    private String text;
    private String code;

    public Button_Data_Internet(String text, String code) {
        this.text = text;
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int getType() {
        return TYPE_BUTTON;
    }
}
