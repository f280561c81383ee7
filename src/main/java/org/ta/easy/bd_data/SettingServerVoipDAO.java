/*
 * Declares the storage operations for SettingsServerVoip records: insert one, delete one, delete
 * all, and list all.
 */
package org.ta.easy.bd_data;

import java.util.List;

import org.ta.easy.bd_data.settings.SettingsServerVoip;

public interface SettingServerVoipDAO {

    void delete(SettingsServerVoip settingsServerVoip);

    public void deleteSettingsServerVoipFromDB();

    public List<SettingsServerVoip> getListSettingsServerVoip();

    void insert(SettingsServerVoip settingsServerVoip);
}
