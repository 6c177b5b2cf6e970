/*
 * A two-argument function object that captures every argument of one render call and replays it
 * when invoked. invoke() casts the first argument to the composer scope, ignores the second, and
 * passes the composer and all captured values to CssEscaper.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChunkProcessor implements Function2 {
   public final ChunkTracker tracker;
   public final ChunkLayout layout;
   public final boolean isFirstPass;
   public final Function0 parent;
   public final ChunkMeasurer measurer;
   public final Modifier3 scope;
   public final ChunkCache cache;
   public final ListDensity resolver;
   public final ChunkOptions options;
   public final long deadline;
   public final ComposeLambda listener;
   public final int flags;

   public ChunkProcessor(ChunkTracker tracker, ChunkLayout layout, boolean isFirstPass, Function0 parent, ChunkMeasurer measurer, Modifier3 scope, ChunkCache cache, ListDensity resolver, ChunkOptions options, long deadline, ComposeLambda listener, int flags) {
      this.tracker = tracker;
      this.layout = layout;
      this.isFirstPass = isFirstPass;
      this.parent = parent;
      this.measurer = measurer;
      this.scope = scope;
      this.cache = cache;
      this.resolver = resolver;
      this.options = options;
      this.deadline = deadline;
      this.listener = listener;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerScope composerScope = (ComposerScope)composer;
      // ORs 1 into the captured flags and passes the result through updateChangedFlags, so the
      // replayed call gets adjusted flags rather than the originals.
      int updatedFlags = CoroutineUtilsKt.updateChangedFlags(this.flags | 1);
      CssEscaper.render(this.tracker, this.layout, this.isFirstPass, this.parent, this.measurer, this.scope, this.cache, this.resolver, this.options, this.deadline, this.listener, composerScope, updatedFlags);
      return Unit.INSTANCE;
   }
}
