/*
 * Buffers items from an upstream Publisher that is asked for an unbounded amount, and hands them
 * on only as fast as the downstream requests. subscribeActual wraps each downstream Subscriber in
 * its own OnBackpressureBufferStrategySubscriber. That object acts as the upstream's Subscriber
 * and as the downstream's Subscription. onNext adds items to a deque under that deque's lock, and
 * drain polls the deque against the requested count. The AtomicInteger the inner class extends
 * ensures only one thread runs drain's loop at a time. When the deque already holds bufferSize
 * items, the strategy either evicts one item or fails the stream with
 * MissingBackpressureException.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.BackpressureOverflowStrategy;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.functions.Action;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Holds only configuration, so one instance can be subscribed many times; each subscription gets a
 * fresh inner subscriber with its own buffer and counters.
 */
public final class FlowableOnBackpressureBufferStrategy<T> extends AbstractFlowableWithUpstream<T, T> {
   // buffer capacity
   final long bufferSize;
   // called when an item is dropped on overflow
   final Action onOverflow;
   // what to do when the buffer is full
   final BackpressureOverflowStrategy strategy;

   public FlowableOnBackpressureBufferStrategy(Publisher<T> source, long bufferSize, Action onOverflow, BackpressureOverflowStrategy strategy) {
      super(source);
      this.bufferSize = bufferSize;
      this.onOverflow = onOverflow;
      this.strategy = strategy;
   }

   @Override
   protected void subscribeActual(Subscriber<? super T> s) {
      this.source.subscribe(new OnBackpressureBufferStrategySubscriber<T>(s, this.onOverflow, this.strategy, this.bufferSize));
   }

   /**
    * The inherited int is the drain work counter: nonzero means some thread owns the emission
    * loop, and each further increment records a drain call that the owner must loop again for.
    */
   static final class OnBackpressureBufferStrategySubscriber<T> extends AtomicInteger implements Subscriber<T>, Subscription {
      private static final long serialVersionUID = 3240706908776709697L;
      // buffer capacity
      final long bufferSize;
      // set once the downstream cancels
      volatile boolean cancelled;
      // buffered items
      final Deque<T> deque;
      // set once the upstream has terminated
      volatile boolean done;
      // terminal error, if any
      Throwable error;
      // downstream subscriber
      final Subscriber<? super T> actual;
      // called when an item is dropped on overflow
      final Action onOverflow;
      // what to do when the buffer is full
      final BackpressureOverflowStrategy strategy;
      // outstanding downstream requests
      final AtomicLong requested;
      // upstream subscription
      Subscription upstream;

      OnBackpressureBufferStrategySubscriber(Subscriber<? super T> actual, Action onOverflow, BackpressureOverflowStrategy overflowStrategy, long bufferSize) {
         this.actual = actual;
         this.onOverflow = onOverflow;
         this.strategy = overflowStrategy;
         this.bufferSize = bufferSize;
         this.requested = new AtomicLong();
         // The ArrayDeque itself grows without limit; the capacity is enforced only by the size
         // check in onNext. requested starts at zero, so nothing is emitted before the downstream
         // calls request.
         this.deque = new ArrayDeque<T>();
      }

      /**
       * The flag is set before anything else so that a drain running on another thread stops at
       * its next check. If cancel wins the counter, it clears the buffer and never decrements, so
       * no later drain can enter the loop. If a drain is already running, the increment makes that
       * drain loop again, see cancelled and clear the buffer.
       */
      @Override
      public void cancel() {
         this.cancelled = true;
         this.upstream.cancel();
         if (this.getAndIncrement() == 0) {
            this.clear(this.deque);
         }
      }

      // clears the buffer
      void clear(Deque<T> queue) {
         // Locks on the deque because onNext may add items on the upstream thread while a clear
         // runs on the cancelling or draining thread.
         synchronized (queue) {
            queue.clear();
         }
      }

      // emits buffered items as far as requested and delivers the terminal event
      void drain() {
         // Only the call that moves the counter from zero runs the loop; concurrent callers just
         // leave their increment behind as a missed signal.
         if (this.getAndIncrement() == 0) {
            Deque<T> queue = this.deque;
            Subscriber<? super T> a = this.actual;
            int missed = 1;
            do {
               // Takes a snapshot of demand, and e counts emissions in this pass. With r = 3 and
               // five buffered items, the inner loop sends three and exits with e == r.
               long r = this.requested.get();
               long e = 0L;

               while (e != r) {
                  if (this.cancelled) {
                     this.clear(queue);
                     return;
                  }

                  // done is read before the poll. If it were read after, a last item plus
                  // completion could arrive between the two reads, and the stream would complete
                  // with that item still buffered.
                  boolean d = this.done;
                  T v;
                  synchronized (queue) {
                     v = queue.poll();
                  }

                  boolean empty = v == null;
                  if (d) {
                     // error is written before the volatile done, so it is visible here. An error
                     // ends the stream at once and discards the buffered items instead of
                     // delivering them.
                     Throwable ex = this.error;
                     if (ex != null) {
                        this.clear(queue);
                        a.onError(ex);
                        return;
                     }

                     if (empty) {
                        a.onComplete();
                        return;
                     }
                  }

                  // When the buffer is empty but the stream is not done, the loop waits for more
                  // items; break leaves with e below r.
                  if (empty) {
                     break;
                  }

                  a.onNext(v);
                  ++e;
               }

               // With demand used up (including r = 0), terminal events are still checked, so
               // completion over an empty buffer does not wait for a further request.
               if (e == r) {
                  if (this.cancelled) {
                     this.clear(queue);
                     return;
                  }

                  boolean d = this.done;
                  boolean empty;
                  synchronized (queue) {
                     empty = queue.isEmpty();
                  }

                  if (d) {
                     Throwable ex = this.error;
                     if (ex != null) {
                        this.clear(queue);
                        a.onError(ex);
                        return;
                     }

                     if (empty) {
                        a.onComplete();
                        return;
                     }
                  }
               }

               // Emitted items are taken off the outstanding demand; the atomic update is skipped
               // when nothing was sent.
               if (e != 0L) {
                  BackpressureHelper.produced(this.requested, e);
               }

               // Removes the drain calls handled in this pass. A nonzero result means onNext,
               // request or cancel called drain meanwhile, so the loop runs again with fresh
               // demand.
               missed = this.addAndGet(-missed);
            } while (missed != 0);

         }
      }

      @Override
      public void onComplete() {
         // Completion is only recorded here; drain delivers onComplete once the buffer is empty.
         this.done = true;
         this.drain();
      }

      @Override
      public void onError(Throwable t) {
         // A second terminal signal cannot reach the downstream, so it goes to the global
         // RxJavaPlugins error handler.
         if (this.done) {
            RxJavaPlugins.onError(t);
         } else {
            this.error = t;
            this.done = true;
            this.drain();
         }
      }

      @Override
      public void onNext(T t) {
         // Items that arrive after termination are ignored.
         if (!this.done) {
            boolean callOverflow = false;
            boolean callError = false;
            Deque<T> dq = this.deque;
            synchronized (dq) {
               // Example with bufferSize 2 and deque [a, b], when c arrives: DROP_LATEST yields
               // [a, c] and DROP_OLDEST yields [b, c].
               if (dq.size() == this.bufferSize) {
                  switch (this.strategy) {
                  case DROP_LATEST:
                     dq.pollLast();
                     dq.offer(t);
                     callOverflow = true;
                     break;
                  case DROP_OLDEST:
                     dq.poll();
                     dq.offer(t);
                     callOverflow = true;
                     break;
                  // Any other strategy fails the stream instead of evicting an item.
                  default:
                     callError = true;
                     break;
                  }
               } else {
                  dq.offer(t);
               }
            }

            // The flags are acted on after the lock is released, so onOverflow, cancel and onError
            // run without holding the deque's monitor.
            if (callOverflow) {
               if (this.onOverflow != null) {
                  try {
                     this.onOverflow.run();
                  } catch (Throwable ex) {
                     // Fatal JVM errors are rethrown. Any other failure of the callback cancels
                     // the upstream and terminates the stream through onError.
                     Exceptions.throwIfFatal(ex);
                     this.upstream.cancel();
                     this.onError(ex);
                  }
               }
            } else if (callError) {
               this.upstream.cancel();
               this.onError(new MissingBackpressureException());
            } else {
               // Only an item added below capacity triggers a drain from here.
               this.drain();
            }
         }
      }

      @Override
      public void onSubscribe(Subscription s) {
         // validate rejects a second subscription, leaving the first one in place.
         if (SubscriptionHelper.validate(this.upstream, s)) {
            // upstream is stored before the downstream's onSubscribe, because the downstream may
            // call cancel from inside it, and cancel uses upstream.
            this.upstream = s;
            this.actual.onSubscribe(this);
            // The upstream is never throttled; this operator bounds memory through its own buffer
            // and strategy.
            s.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void request(long n) {
         // Non-positive amounts are rejected. BackpressureHelper.add caps the sum at
         // Long.MAX_VALUE, so repeated large requests do not overflow.
         if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(this.requested, n);
            this.drain();
         }
      }
   }
}
