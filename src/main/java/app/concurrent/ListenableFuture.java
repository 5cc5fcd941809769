package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that also runs listeners on an executor the caller chooses.
 */
public interface ListenableFuture<V> extends Future<V> {

  /**
   * Registers a listener to be run on the given executor.
   */
  void addListener(Runnable listener, Executor executor);
}
