/*
 * Provides a coroutine suspend lambda of arity two that turns a stored byte array and name into
 * the result of ClassFileLoader.load. The call path is invoke, then create, then invokeSuspend.
 * Invoke calls create with the given continuation to get a fresh instance that carries the same
 * bytes, name and kind, then runs invokeSuspend on it with Unit. Both kind values follow the same
 * path and return the same kind of result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.io.ByteArrayInputStream;

public final class ByteArrayProvider extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte kind;
   public final byte[] bytes;
   public final String name;

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      String name = this.name;
      byte[] bytes = this.bytes;
      switch(kind) {
      // throwOnFailure rethrows if the resumed result holds a failure, so loading only happens on
      // a successful resume; each call wraps the bytes in a new stream.
      case 0:
         CoroutineUtilsKt.throwOnFailure(result);
         return ClassFileLoader.load(new ByteArrayInputStream(bytes), name);
      default:
         CoroutineUtilsKt.throwOnFailure(result);
         return ClassFileLoader.load(new ByteArrayInputStream(bytes), name);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte kind = this.kind;
      String name = this.name;
      byte[] bytes = this.bytes;
      switch(kind) {
      case 0:
         // The copy keeps this instance's kind, so invoke on a kind-1 lambda also runs as kind 1.
         return new ByteArrayProvider(bytes, name, completion, (byte)0);
      default:
         return new ByteArrayProvider(bytes, name, completion, (byte)1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      kotlinx.coroutines.CoroutineScope executionScope = (kotlinx.coroutines.CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(kind) {
      case 0:
         return ((ByteArrayProvider)this.create(executionScope, continuation)).invokeSuspend(unit);
      default:
         return ((ByteArrayProvider)this.create(executionScope, continuation)).invokeSuspend(unit);
      }
   }

   public ByteArrayProvider(byte[] bytes, String name, Continuation completion, byte kind) {
      // The 2 is the lambda's arity, matching the two-argument Function2 signature of scope plus
      // continuation.
      super(2, completion);
      this.kind = kind;
      this.bytes = bytes;
      this.name = name;
   }
}
