/*
 * A marker interface; the default implementation holds the in-pool flag as a public boolean that
 * starts false.
 */
package app.pool;

/**
 * State object of a {@link FactoryPools.Poolable}: tells whether the object is in its pool.
 */
public interface PoolableState {

    class DefaultPoolableState implements PoolableState {
        public boolean isInPool;
    }
}
