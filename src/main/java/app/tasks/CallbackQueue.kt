/*
 * Serves two unrelated roles that share the same fields. Built with no arguments, it is a lazily
 * created FIFO of TaskCallback guarded by lock: enqueue adds callbacks, and drain runs them
 * against a finished Task with one draining caller at a time. Built with two descriptors, lock and
 * queue hold those descriptors, draining holds the copy flag, and equals compares type
 * constructors through DescriptorEquivalenceForOverrides.
 */
package app.tasks

import com.google.android.gms.tasks.Task
import java.util.ArrayDeque
import java.util.Queue
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

/**
 * Either a queue of task callbacks guarded by [lock], or a holder of two descriptors
 * (kept in [lock] and [queue]) whose type parameters are compared in [equals].
 */
class CallbackQueue : KotlinTypeChecker.TypeConstructorEquality {
   val lock: Any
   var draining: Boolean = false
   var queue: Any? = null

   constructor() {
      this.lock = Any()
   }

   constructor(first: CallableDescriptor, second: CallableDescriptor, allowCopiesFromTheSameDeclaration: Boolean) {
      this.draining = allowCopiesFromTheSameDeclaration
      this.lock = first
      this.queue = second
   }

   fun enqueue(callback: TaskCallback) {
      synchronized(this.lock) {
         // The deque is created on first use, so a queue that never received a callback stays null
         // and drain returns at once.
         if ((this.queue as Queue<*>?) == null) {
            this.queue = ArrayDeque<TaskCallback>()
         }

         @Suppress("UNCHECKED_CAST")
         (this.queue as Queue<TaskCallback>).add(callback)
      }
   }

   fun drain(task: Task<*>) {
      synchronized(this.lock) {
         // Only one caller drains at a time. While draining is true, other calls return
         // immediately, and the running loop picks up the callbacks they enqueued.
         if (this.queue != null && !this.draining) {
            this.draining = true
         } else {
            return
         }
      }

      while (true) {
         val callback: TaskCallback?
         synchronized(this.lock) {
            @Suppress("UNCHECKED_CAST")
            callback = (this.queue as Queue<TaskCallback>).poll()
            // draining is cleared under the lock in the same step that finds the queue empty. A
            // callback added afterwards is therefore left for the next drain call rather than lost
            // between the check and the reset.
            if (callback == null) {
               this.draining = false
            }
         }

         if (callback == null) {
            return
         }

         // Callbacks run outside the lock, so other threads can enqueue while one executes.
         callback.onTask(task)
      }
   }

   override fun equals(constructor: TypeConstructor, constructor1: TypeConstructor): Boolean = if (constructor == constructor1)
      true else {
      val first: CallableDescriptor = this.lock as CallableDescriptor
      val second: CallableDescriptor = this.queue as CallableDescriptor
      val declarationDescriptor: ClassifierDescriptor? = constructor.getDeclarationDescriptor()
      val declarationDescriptor1: ClassifierDescriptor? = constructor1.getDeclarationDescriptor()
      val result: Boolean
      // Distinct constructors are equal only when both declare type parameters; the comparison
      // passes the stored flag and the value of b for the two descriptors.
      if (declarationDescriptor is TypeParameterDescriptor && declarationDescriptor1 is TypeParameterDescriptor) {
         result = DescriptorEquivalenceForOverrides.areTypeParametersEquivalent(
            declarationDescriptor,
            declarationDescriptor1,
            this.draining,
            DescriptorEquivalenceForOverrides.b(first, second)
         )
      } else {
         result = false
      }

      result
   }
}
