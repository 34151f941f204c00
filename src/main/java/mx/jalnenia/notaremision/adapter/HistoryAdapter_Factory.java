/*
 * Dagger factory for HistoryAdapter. create returns one shared, stateless factory instance, while
 * get, provideInstance and newHistoryAdapter each build a fresh adapter.
 */
package mx.jalnenia.notaremision.adapter;

import dagger.internal.Factory;

public final class HistoryAdapter_Factory implements Factory<HistoryAdapter> {
    private static final HistoryAdapter_Factory INSTANCE = new HistoryAdapter_Factory();

    @Override
    public HistoryAdapter get() {
        return provideInstance();
    }

    public static HistoryAdapter provideInstance() {
        return new HistoryAdapter();
    }

    public static HistoryAdapter_Factory create() {
        return INSTANCE;
    }

    public static HistoryAdapter newHistoryAdapter() {
        return new HistoryAdapter();
    }
}
