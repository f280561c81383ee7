/*
 * Declares the storage operations for orders: insert or replace, delete, update, delete the
 * inactive ones, delete all, list all (also as LiveData), read one by id and list the active ones.
 */
package org.ta.easy.bd_data;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.ta.easy.bd_data.clas.order.OrderDB;

public interface OrderDbDAO {

    void insert(OrderDB orderdb);

    void delete(OrderDB orderdb);

    void update(OrderDB orderdb);

    void deleteNoActive();

    void nukeTable();

    List<OrderDB> getAll();

    LiveData<List<OrderDB>> getAllRx();

    OrderDB getById(long id_order);

    List<OrderDB> getAllActive();
}
