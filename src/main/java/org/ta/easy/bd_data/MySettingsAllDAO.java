/*
 * Declares the storage operations for the settings reply (SettingsAn): insert or replace, delete,
 * update, delete all, list all, read by id, and read the current row (id 0).
 */
package org.ta.easy.bd_data;

import java.util.List;

import org.ta.easy.bd_data.settings.SettingsAn;

public interface MySettingsAllDAO {

    void insert(SettingsAn settingsan);

    void delete(SettingsAn settingsan);

    void update(SettingsAn settingsan);

    void nukeTable();

    List<SettingsAn> getAll();

    SettingsAn getById(long id_order);

    SettingsAn getByCurrent();
}
