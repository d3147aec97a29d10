/*
 * Holder whose key and label are fixed at construction, while value can be switched later through
 * setValue.
 */
package uz.lexa.ipak.model;

/**
 * One switch of the Rep03 settings list: name is the params key the value is stored under, text
 * is what the list shows, value is "1" when the switch is on.
 */
public class Rep03SettingItem {
    private final String name;
    private final String text;
    private String value;

    public Rep03SettingItem(String name, String text, String value) {
        this.name = name;
        this.text = text;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returning text lets an adapter that renders items through toString show the label instead of
     * the key.
     */
    @Override
    public String toString() {
        return text;
    }
}
