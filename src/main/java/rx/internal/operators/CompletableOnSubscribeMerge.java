/*
 * Merges the completables emitted by an outer Observable into a single CompletableSubscriber. A
 * MergeSubscriber subscribes to the outer source, requests up to maxConcurrency inner completables
 * and subscribes to each one as it arrives. It tracks each inner subscription in a
 * CompositeSubscription. A shared pending counter, decremented through tryTerminate whenever the
 * outer or an inner ends, decides when to complete. Errors gather in a lazily created concurrent
 * queue and are combined by collectErrors.
 */
package rx.internal.operators;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.CompositeException;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;

/**
 * Signals completion only when all sources completed; errors are delayed until then
 * only if delayErrors is set.
 */
public final class CompletableOnSubscribeMerge implements Completable.OnSubscribe {

    final Observable<Completable> source;

    final int maxConcurrency;

    final boolean delayErrors;

    public CompletableOnSubscribeMerge(Observable<? extends Completable> source, int maxConcurrency, boolean delayErrors) {
        // The unchecked cast only widens read access, since the source is only ever consumed as
        // Completable values.
        this.source = (Observable<Completable>)source;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void call(CompletableSubscriber s) {
        MergeSubscriber parent = new MergeSubscriber(s, maxConcurrency, delayErrors);
        // The merger is handed downstream as its Subscription before the outer source is
        // subscribed, so downstream holds it before any signal can arrive.
        s.onSubscribe(parent);
        source.subscribe(parent);
    }

    static final class MergeSubscriber extends Subscriber<Completable> {

        /**
         * Set once the outer source terminates; after that, subscribeInner ignores new inners and
         * no replacements are requested.
         */
        volatile boolean done;

        final CompletableSubscriber actual;

        final boolean delayErrors;

        final CompositeSubscription subscriptions;

        /** Active inner sources plus one for the outer source. */
        final AtomicInteger pending;

        final AtomicBoolean terminated;

        final AtomicReference<Queue<Throwable>> errors;

        public MergeSubscriber(CompletableSubscriber actual, int maxConcurrency, boolean delayErrors) {
            this.actual = actual;
            this.delayErrors = delayErrors;
            this.subscriptions = new CompositeSubscription();
            this.pending = new AtomicInteger(1);
            this.terminated = new AtomicBoolean();
            this.errors = new AtomicReference<>();
            // Integer.MAX_VALUE means unbounded demand. Otherwise maxConcurrency inners are
            // requested up front, and each finished inner requests one more to keep that limit.
            if (maxConcurrency == Integer.MAX_VALUE) {
                request(Long.MAX_VALUE);
            } else {
                request(maxConcurrency);
            }
        }

        /**
         * Creates the queue lazily with compare-and-set; a thread that loses the race uses the
         * queue the winner installed.
         */
        Queue<Throwable> getErrorQueue() {
            Queue<Throwable> q = errors.get();
            if (q == null) {
                q = new ConcurrentLinkedQueue<>();
                if (!errors.compareAndSet(null, q)) {
                    q = errors.get();
                }
            }
            return q;
        }

        @Override
        public void onNext(Completable t) {
            subscribeInner(t);
        }

        public void subscribeInner(Completable c) {
            if (done) {
                return;
            }

            // Incremented before subscribing, so an inner that completes synchronously cannot drop
            // pending to zero while the outer is still active.
            pending.getAndIncrement();

            c.unsafeSubscribe(new CompletableSubscriber() {
                Subscription upstream;
                boolean finished;
                @Override
                public void onSubscribe(Subscription d) {
                    upstream = d;
                    subscriptions.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    // A second terminal signal from the same inner goes to the global error hook
                    // instead of the queue.
                    if (finished) {
                        RxJavaHooks.onError(e);
                    } else {
                        finished = true;
                        subscriptions.remove(upstream);
                        getErrorQueue().offer(e);
                        tryTerminate();

                        // With delayErrors, a failed inner is replaced by requesting another.
                        // Without it, tryTerminate has already reported the error downstream.
                        if (delayErrors && !done) {
                            request(1);
                        }
                    }
                }

                @Override
                public void onCompleted() {
                    if (!finished) {
                        finished = true;
                        subscriptions.remove(upstream);
                        tryTerminate();

                        if (!done) {
                            request(1);
                        }
                    }
                }
            });
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaHooks.onError(e);
            } else {
                getErrorQueue().offer(e);
                done = true;
                tryTerminate();
            }
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            done = true;
            tryTerminate();
        }

        void tryTerminate() {
            // Example: the outer source plus two running inners gives pending 3. Each terminal
            // event decrements it once, and only the last one, reaching 0, decides between
            // completion and the collected errors.
            if (pending.decrementAndGet() == 0) {
                Queue<Throwable> q = errors.get();
                if (q == null || q.isEmpty()) {
                    if (terminated.compareAndSet(false, true)) {
                        actual.onCompleted();
                    }
                } else {
                    Throwable ex = collectErrors(q);
                    // The terminated flag lets exactly one terminal signal reach actual; any error
                    // that arrives after that is routed to the global hook.
                    if (terminated.compareAndSet(false, true)) {
                        actual.onError(ex);
                    } else {
                        RxJavaHooks.onError(ex);
                    }
                }
            } else
            if (!delayErrors) {
                Queue<Throwable> q = errors.get();
                if (q != null && !q.isEmpty()) {
                    Throwable ex = collectErrors(q);
                    if (terminated.compareAndSet(false, true)) {
                        actual.onError(ex);
                        return;
                    } else {
                        RxJavaHooks.onError(ex);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Drains the queue in order. It returns null if nothing was queued, the error itself if there
     * is one, and otherwise a CompositeException holding all of them.
     */
    public static Throwable collectErrors(Queue<Throwable> q) {
        List<Throwable> list = new ArrayList<Throwable>();
        Throwable t;
        while ((t = q.poll()) != null) {
            list.add(t);
        }
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() == 1) {
            return list.get(0);
        }
        return new CompositeException(list);
    }
}
