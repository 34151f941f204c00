package mx.jalnenia.notaremision.persistence;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Customer;

/**
 * Customers: the base writes, a live listing and lookup by id.
 */
@Dao
public interface CustomerDAO extends BaseDao<Customer> {

    @Query("SELECT * FROM Customer")
    Flowable<List<Customer>> findAll();

    @Query("SELECT * FROM Customer WHERE id=:id")
    Single<Customer> findById(Integer id);
}
