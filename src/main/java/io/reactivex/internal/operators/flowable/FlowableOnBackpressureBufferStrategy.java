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
 * Buffers upstream items in a bounded deque until the downstream requests them, and applies the
 * overflow strategy when an item arrives while the deque holds the full capacity.
 */
public final class FlowableOnBackpressureBufferStrategy<T> extends AbstractFlowableWithUpstream<T, T> {
   // buffer capacity
   final long b;
   // called when an item is dropped on overflow
   final Action c;
   // what to do when the buffer is full
   final BackpressureOverflowStrategy d;

   public FlowableOnBackpressureBufferStrategy(Publisher<T> source, long bufferSize, Action onOverflow, BackpressureOverflowStrategy strategy) {
      super(source);
      this.b = bufferSize;
      this.c = onOverflow;
      this.d = strategy;
   }

   @Override
   protected void subscribeActual(Subscriber<? super T> s) {
      this.source.subscribe(new FlowableOnBackpressureBufferStrategy.a<T>(s, this.c, this.d, this.b));
   }

   /**
    * The inherited integer counts pending drain requests. Only the caller that raises it from 0
    * runs the drain loop; other callers only increment it so the running loop makes another pass.
    */
   static final class a<T> extends AtomicInteger implements Subscriber<T>, Subscription {
      private static final long serialVersionUID = 3240706908776709697L;
      // buffer capacity
      final long d;
      // set once the downstream cancels
      volatile boolean h;
      // buffered items
      final Deque<T> f;
      // set once the upstream has terminated
      volatile boolean i;
      // terminal error, if any
      Throwable j;
      // downstream subscriber
      final Subscriber<? super T> a;
      // called when an item is dropped on overflow
      final Action b;
      // what to do when the buffer is full
      final BackpressureOverflowStrategy c;
      // outstanding downstream requests
      final AtomicLong e;
      // upstream subscription
      Subscription g;

      a(Subscriber<? super T> actual, Action onOverflow, BackpressureOverflowStrategy overflowStrategy, long bufferSize) {
         this.a = actual;
         this.b = onOverflow;
         this.c = overflowStrategy;
         this.d = bufferSize;
         this.e = new AtomicLong();
         this.f = new ArrayDeque<T>();
      }

      @Override
      public void cancel() {
         this.h = true;
         this.g.cancel();
         // If a drain is already running, that drain sees the cancelled flag and clears the
         // buffer, so the buffer is never cleared from two threads at once.
         if (this.getAndIncrement() == 0) {
            this.a(this.f);
         }
      }

      // clears the buffer
      void a(Deque<T> queue) {
         // The lock is needed because onNext offers items from the upstream thread while the drain
         // loop polls them.
         synchronized (queue) {
            queue.clear();
         }
      }

      // emits buffered items as far as requested and delivers the terminal event
      void a() {
         if (this.getAndIncrement() == 0) {
            Deque<T> queue = this.f;
            Subscriber<? super T> a = this.a;
            int missed = 1;
            do {
               long r = this.e.get();
               long e = 0L;

               while (e != r) {
                  if (this.h) {
                     this.a(queue);
                     return;
                  }

                  // The terminal flag is read before polling. An empty poll after a terminal flag
                  // was seen means no item can still arrive, so completion is never signalled
                  // ahead of a buffered item.
                  boolean d = this.i;
                  T v;
                  synchronized (queue) {
                     v = queue.poll();
                  }

                  boolean empty = v == null;
                  if (d) {
                     Throwable ex = this.j;
                     // A stored error is delivered at once and any items still buffered are
                     // dropped.
                     if (ex != null) {
                        this.a(queue);
                        a.onError(ex);
                        return;
                     }

                     if (empty) {
                        a.onComplete();
                        return;
                     }
                  }

                  if (empty) {
                     break;
                  }

                  a.onNext((T) v);
                  ++e;
               }

               // With all requested items delivered, a terminal event can still be emitted without
               // a request, so termination is not held back by zero demand.
               if (e == r) {
                  if (this.h) {
                     this.a(queue);
                     return;
                  }

                  boolean d = this.i;
                  boolean empty;
                  synchronized (queue) {
                     empty = queue.isEmpty();
                  }

                  if (d) {
                     Throwable ex = this.j;
                     if (ex != null) {
                        this.a(queue);
                        a.onError(ex);
                        return;
                     }

                     if (empty) {
                        a.onComplete();
                        return;
                     }
                  }
               }

               if (e != 0L) {
                  BackpressureHelper.produced(this.e, e);
               }

               // Subtracts the passes handled. A nonzero result means more signals arrived during
               // this pass, so the loop runs again.
               missed = this.addAndGet(-missed);
            } while (missed != 0);

         }
      }

      @Override
      public void onComplete() {
         this.i = true;
         this.a();
      }

      @Override
      public void onError(Throwable t) {
         // A signal after termination cannot go downstream, so it is routed to the global error
         // handler.
         if (this.i) {
            RxJavaPlugins.onError(t);
         } else {
            this.j = t;
            this.i = true;
            this.a();
         }
      }

      @Override
      public void onNext(T t) {
         if (!this.i) {
            boolean callOverflow = false;
            boolean callError = false;
            Deque<T> dq = this.f;
            synchronized (dq) {
               // Example with capacity 2 holding [x, y] and incoming z: DROP_LATEST gives [x, z]
               // and DROP_OLDEST gives [y, z]. Any other strategy keeps [x, y] and fails with
               // MissingBackpressureException.
               if (dq.size() == this.d) {
                  switch (this.c) {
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
                  default:
                     callError = true;
                     break;
                  }
               } else {
                  dq.offer(t);
               }
            }

            // After a drop the deque is still full, so no drain is scheduled on this path. The
            // overflow action runs outside the lock.
            if (callOverflow) {
               if (this.b != null) {
                  try {
                     this.b.run();
                  } catch (Throwable ex) {
                     // Fatal errors are rethrown. Other errors cancel the upstream and become this
                     // operator's terminal error.
                     Exceptions.throwIfFatal(ex);
                     this.g.cancel();
                     this.onError(ex);
                  }
               }
            } else if (callError) {
               this.g.cancel();
               this.onError(new MissingBackpressureException());
            } else {
               this.a();
            }
         }
      }

      @Override
      public void onSubscribe(Subscription s) {
         if (SubscriptionHelper.validate(this.g, s)) {
            this.g = s;
            this.a.onSubscribe(this);
            // The upstream gets unbounded demand because the buffer applies backpressure here.
            // This call comes after the downstream's onSubscribe, so the downstream can request or
            // cancel before any item arrives.
            s.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void request(long n) {
         if (SubscriptionHelper.validate(n)) {
            // Requested amounts add up but are capped at Long.MAX_VALUE instead of overflowing.
            BackpressureHelper.add(this.e, n);
            this.a();
         }
      }
   }
}
