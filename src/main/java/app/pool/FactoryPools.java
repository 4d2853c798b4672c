package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Provides a factory method to acquire a {@link Pools.Pool} with a given size and a
 * {@link Factory} to instantiate new instances of the managed class if there
 * are none in the pool.
 */
public final class FactoryPools {

    /**
     * Interface for objects that expose a state object tracking whether they are in the pool.
     */
    public interface Poolable {
        PoolableState getPoolState();
    }

    /**
     * Interface for classes that are able to create new instances of a specific type if needed.
     */
    public interface Factory<T> {
        /**
         * Create a new instance for inclusion in the {@link Pools.Pool}.
         *
         * @return The new instance
         */
        T create();
    }

    /**
     * Interface for classes that are able to reset objects before they are put
     * back into the {@link Pools.Pool}.
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * This resetter is stateless, so one shared instance serves every element type.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing
        }
    };

    /**
     * Get an instance of {@link Pools.Pool} for the given parameters. If no instance is
     * found in the pool, a new one is instantiated using a call
     * to {@link Factory#create()}.
     *
     * @param maxSize The maximum size of the managed pool.
     * @param factory The {@code Factory} used if no instance is found in the pool.
     * @return The managed pool.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(
            int maxSize, Factory<T> factory) {
        // The wrapped pool is given maxSize; ManagedPool adds the factory and the resetter around
        // it.
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(maxSize);
        // The cast goes through Resetter<?> because Resetter<Object> cannot be cast straight to
        // Resetter<T>. It holds for every T because NO_OP_RESETTER never touches its argument.
        @SuppressWarnings("unchecked")
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new ManagedPool<>(pool, factory, resetter);
    }

    /**
     * Wraps a given pool with a {@link Factory} used to create
     * instances if none can be reused and a {@link Resetter} used
     * to reset instances before they are put back into the pool.
     *
     * @param <T> The type of data wrapped by the pool.
     */
    public static final class ManagedPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ManagedPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        // Takes an instance from the pool, creating one with the factory if the pool is empty.
        @Override
        public T acquire() {
            // A null from the wrapped pool counts as empty, and the factory creates a fresh
            // instance.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    // The message is built only when VERBOSE logging is enabled for TAG.
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The flag is cleared on every handout, whether reused or new. Poolable instances must
            // return a PoolableState.DefaultPoolableState, or the cast throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolableState.DefaultPoolableState) ((Poolable) result).getPoolState()).isInPool = false;
            }
            return result;
        }

        // Resets the instance and returns it to the pool.
        @Override
        public boolean release(T instance) {
            // The instance is flagged and reset before it reaches the wrapped pool. That pool's
            // boolean result is passed through unchanged.
            if (instance instanceof Poolable) {
                ((PoolableState.DefaultPoolableState) ((Poolable) instance).getPoolState()).isInPool = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";
}
