/*
 * Declares the storage operations for the side-menu items sent with the settings: delete all,
 * insert one, list all.
 */
package org.ta.easy.bd_data;

import java.util.List;

import org.ta.easy.view.navigations.classses.MenuItemm;

public interface MenuItemDAO {

    void nukeTable();

    void insert(MenuItemm menuItemm);

    List<MenuItemm> getAll();
}
