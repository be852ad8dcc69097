/*
 * Holds one ball-menu item: a name, a plain icon and an icon for when the item is selected. The
 * constructor sets all three fields and nothing changes them afterwards.
 */
package com.valtavo.msdk.model;

/**
 * An item of the ball menu: its name, and its icon and selected icon as paths or URLs for Glide.
 */
public class BallMenuModel {

    private String menu_name;
    private String icon;
    private String selected_icon;

    public BallMenuModel(String menu_name, String icon, String selected_icon) {
        this.menu_name = menu_name;
        this.icon = icon;
        this.selected_icon = selected_icon;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getSelected_icon() {
        return selected_icon;
    }
}
