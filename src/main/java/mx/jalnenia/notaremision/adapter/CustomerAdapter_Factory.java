/*
 * Dagger factory for CustomerAdapter. create returns one shared, stateless factory instance, while
 * get, provideInstance and newCustomerAdapter each build a fresh adapter.
 */
package mx.jalnenia.notaremision.adapter;

import dagger.internal.Factory;

public final class CustomerAdapter_Factory implements Factory<CustomerAdapter> {
    private static final CustomerAdapter_Factory INSTANCE = new CustomerAdapter_Factory();

    @Override
    public CustomerAdapter get() {
        return provideInstance();
    }

    public static CustomerAdapter provideInstance() {
        return new CustomerAdapter();
    }

    public static CustomerAdapter_Factory create() {
        return INSTANCE;
    }

    public static CustomerAdapter newCustomerAdapter() {
        return new CustomerAdapter();
    }
}
