/*
 * Runs outExecute once per item on a fixed thread pool. getResult blocks until all items finish
 * and returns their results in item order.
 */
package com.albetix.phone.http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs one job per item in parallel.
 */
public class Multi {

    public abstract static class MultiThread<T, R> {

        private final List<T> mItems;

        public MultiThread(List<T> items) {
            // Copies the caller's list, so later changes to it do not affect the items run.
            mItems = new ArrayList<>(items);
        }

        public abstract R outExecute(int i, T item);

        /** Waits for every item; results in the items' order. */
        public List<R> getResult() throws Exception {
            // One thread per item, between 1 and 8. Twenty items use 8 threads, and an empty list
            // still gets 1.
            ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, Math.min(mItems.size(), 8)));
            try {
                List<Future<R>> futures = new ArrayList<>();
                for (int i = 0; i < mItems.size(); i++) {
                    final int index = i;
                    futures.add(pool.submit(() -> outExecute(index, mItems.get(index))));
                }
                List<R> result = new ArrayList<>();
                for (Future<R> f : futures) {
                    // Waits in item order. The first failing item's ExecutionException leaves
                    // getResult, but shutdown still lets tasks already submitted finish.
                    result.add(f.get());
                }
                return result;
            } finally {
                pool.shutdown();
            }
        }
    }
}
