/*
 * Declares the storage operations for the MyInfo row: insert or replace one, delete one, update
 * one, delete all, list all, and read one by id.
 */
package org.ta.easy.bd_data;

import java.util.List;

public interface MyInfoDAO {

    void insert(MyInfo myinfo);

    void delete(MyInfo myinfo);

    void update(MyInfo myinfo);

    void nukeTable();

    List<MyInfo> getAll();

    MyInfo getById(long id);
}
