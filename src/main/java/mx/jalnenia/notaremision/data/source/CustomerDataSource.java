package mx.jalnenia.notaremision.data.source;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Customer;

/**
 * Contract for customer records with the same shape as the article source: a Flowable list, Single
 * lookups and saves, Completable update and delete, an Integer from deleting all, and generate
 * writing customers to a file.
 */
public interface CustomerDataSource {

    Flowable<List<Customer>> getCustomers();

    Single<Customer> getCustomer(Integer id);

    Single<Long> saveCustomer(Customer customer);

    Single<List<Long>> saveCustomers(List<Customer> customers);

    Completable updateCustomer(Customer customer);

    Completable deleteCustomer(Customer customer);

    Single<Integer> deleteAllCustomers();

    Single<Boolean> generate(List<Customer> customers, File dest);

}
