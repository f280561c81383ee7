/*
 * One item of the side menu: a row of the MenuItemm table and an entry of the settings reply's
 * menuItems. The type names the screen it opens (orders, history, bonuses, …; any other type is
 * a link described by its options), the icon names a drawable, and offline_visible tells whether
 * the item is shown without a connection. NavigationMenu also builds the built-in items with the
 * constructor below.
 */
package org.ta.easy.view.navigations.classses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItemm {

    /**
     * Authorization renumbers the stored items from 0 by their position in the reply.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("index")
    @Expose
    private Integer index;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("options")
    @Expose
    private Options options;
    @SerializedName("offline_visible")
    @Expose
    private boolean offline_visible;

    public MenuItemm() {
    }

    public MenuItemm(int index, String name, String type, String icon, Options options, boolean offline_visible) {
        this.index = index;
        this.name = name;
        this.type = type;
        this.icon = icon;
        this.options = options;
        this.offline_visible = offline_visible;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public boolean isOffline_visible() {
        return offline_visible;
    }

    public void setOffline_visible(boolean offline_visible) {
        this.offline_visible = offline_visible;
    }
}
