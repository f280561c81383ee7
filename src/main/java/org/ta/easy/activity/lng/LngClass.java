/*
 * One language of the language list: its name as shown, its flag drawable, whether it is
 * checked, and the code stored as the app language ("_" for the device default).
 */
package org.ta.easy.activity.lng;

public class LngClass {

    public String Name;
    private final int imageLang;
    private final boolean checked;
    private final String lang_setting;

    public LngClass(String name, int imageLang, boolean checked, String lang_setting) {
        this.Name = name;
        this.imageLang = imageLang;
        this.checked = checked;
        this.lang_setting = lang_setting;
    }

    public String getLang_setting() {
        return lang_setting;
    }

    public int getImageLang() {
        return imageLang;
    }
}
