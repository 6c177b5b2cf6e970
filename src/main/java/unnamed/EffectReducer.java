/*
 * Turns an effect action into the next Content state by dispatching on the effect's runtime type.
 * reduce casts the action to EffectData, and runUpdate picks a branch for each concrete effect.
 * Toggle, fetch, sync and sort effects hand a lambda object to updateContentWith, which applies it
 * to whichever post list the state holds. The other effects use dedicated helpers. These helpers
 * rebuild the state through copy$default calls, so the incoming state object is not modified.
 * stateHolder is read in only one place: when a post is saved while an ExpandedState is showing,
 * to decide whether the result gets wrapped.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Function;

/**
 * Reduces an effect to the state that results from it.
 */
public final class EffectReducer extends Reducer {
   public final Database stateHolder;
   public final NetworkMonitor handler;

   public EffectReducer(Database stateHolder, NetworkMonitor handler) {
      this.stateHolder = stateHolder;
      this.handler = handler;
   }

   @Override
   public final Object reduce(UiAction action, Content state, kotlin.coroutines.Continuation step) {
      // An action that is not EffectData fails this cast with ClassCastException. Only a null
      // action reaches the null branch below.
      EffectData data = (EffectData) action;
      if (data == null) {
         // A null action is reported and yields a null state instead of throwing.
         Errors.report();
         return null;
      }
      // The continuation is not used, so the reduction completes synchronously and returns its
      // result directly.
      return runUpdate(state, data);
   }

   /**
    * Yields null only for an effect type none of the branches recognise. Every recognised type
    * returns a state, possibly the same object it was given.
    */
   private Content runUpdate(Content state, EffectData data) {
      Content next;
      if (data instanceof ToggleEffect) {
         // Each lambda passed to updateContentWith receives a PostListContent. When the state is a
         // ContentState, its result is cast back to PostListContent.
         next = updateContentWith(state, new FlagLambda(this, ((ToggleEffect) data).value, (byte) 2)::invoke);
      } else if (data instanceof FetchEffect) {
         next = updateContentWith(state, new PairLambda((FetchEffect) data, this, (byte) 14)::invoke);
      } else if (data instanceof ResetEffect) {
         next = reduceReset(state);
      } else if (data instanceof SyncEffect) {
         next = updateContentWith(state, new PairLambda((SyncEffect) data, this, (byte) 15)::invoke);
      } else if (data instanceof SortEffect) {
         next = updateContentWith(state, new PairLambda(this, (SortEffect) data, (byte) 13)::invoke);
      } else if (data instanceof NavigateEffect) {
         next = reduceNavigate(state, (NavigateEffect) data);
      } else if (data instanceof ShowEffect) {
         // Unlike navigation, showing a target drops the current state entirely and wraps
         // Empty.INSTANCE under the target.
         next = new WrappedState(((ShowEffect) data).target, Empty.INSTANCE);
      } else if (data instanceof SavePostEffect) {
         next = reduceSavePost(state, ((SavePostEffect) data).post);
      } else if (data instanceof ResolveEffect) {
         next = reduceResolve(state);
      } else if (data instanceof OfflineCopySaved) {
         next = reduceOfflineCopySaved(state, ((OfflineCopySaved) data).offlineCopy);
      } else {
         // Unrecognised effect types are reported before falling through to a null result.
         Errors.report();
         next = null;
      }

      return next;
   }

   /**
    * Restarts paging of the post list at the number of posts already loaded.
    */
   private Content reduceReset(Content state) {
      // A bare list restarts paging at the count of posts already loaded, e.g. 25 loaded items
      // give a ShouldLoadNextPage of 25. A list with null posts is left as is.
      if (state instanceof PostListContent) {
         PostListContent content = (PostListContent) state;
         PostsList posts = content.posts;
         if (posts != null) {
            state = PostListContent.copy$default(content, null, false, null, null, new ShouldLoadNextPage(posts.items.size()), false, false, 223);
         } else {
            state = content;
         }
      }

      // Runs on the possibly updated state from the step above. A ContentState gets the same
      // restart applied to the list it holds, and its other fields are carried over by the copy.
      if (state instanceof ContentState) {
         ContentState contentState = (ContentState) state;
         PostListContent content = contentState.content;
         PostsList posts = content.posts;
         return ContentState.copy$default(
               contentState,
               null,
               posts != null ? PostListContent.copy$default(content, null, false, null, null, new ShouldLoadNextPage(posts.items.size()), false, false, 223)
                     : content,
               null,
               13
         );
      }

      // States holding no post list are returned unchanged.
      return state;
   }

   /**
    * Only states that hold a post list are wrapped with the navigation target, and the current
    * state becomes the inner state. Any other state is returned unchanged.
    */
   private Content reduceNavigate(Content state, NavigateEffect data) {
      if (state instanceof PostListContent || state instanceof ContentState) {
         state = new WrappedState(data.target, state);
      }

      return state;
   }

   /**
    * Each branch replaces the load policy of the post list the state holds with DefaultLoadPolicy.
    * ContentState results also take newPost as their post. Plain list states never use newPost.
    */
   private Content reduceSavePost(Content state, Post newPost) {
      DefaultLoadPolicy resolvedPolicy = DefaultLoadPolicy.INSTANCE;

      if (state instanceof PostListContent) {
         return PostListContent.copy$default(
               ((PostListContent) state),
               null,
               false,
               null,
               null,
               resolvedPolicy,
               false,
               false,
               223
         );
      } else if (state instanceof NoData) {
         // NoData is replaced by its inner list, so the result is a PostListContent rather than
         // NoData.
         return PostListContent.copy$default(
               ((NoData) state).content,
               null,
               false,
               null,
               null,
               resolvedPolicy,
               false,
               false,
               223);
      } else if (state instanceof ContentState) {
         return ContentState.copy$default(
               ((ContentState) state),
               newPost,
               PostListContent.copy$default(
                     ((ContentState) state).content, null, false, null, null, resolvedPolicy, false, false, 223
               ),
               null,
               12
         );
      } else if (state instanceof WrappedState) {
         // The wrapper is dropped: the result is built from the inner state only, and the
         // wrapper's target is discarded.
         Content wrappedState = ((WrappedState) state).inner;
         // A wrapper around null yields null.
         if (wrappedState == null) {
            return wrappedState;
         } else if (wrappedState instanceof PostListContent) {
            return PostListContent.copy$default(
                  ((PostListContent) wrappedState),
                  null,
                  false,
                  null,
                  null,
                  resolvedPolicy,
                  false,
                  false,
                  223
            );
         } else {
            // An inner state that is neither a list nor a ContentState is returned unwrapped and
            // otherwise unchanged.
            return wrappedState instanceof ContentState ? ContentState.copy$default(
                  ((ContentState) wrappedState), newPost, PostListContent.copy$default(
                        ((ContentState) wrappedState).content,
                        null,
                        false,
                        null,
                        null,
                        resolvedPolicy,
                        false,
                        false,
                        223
                  ), null, 12
            ) : wrappedState;
         }
      } else if (state instanceof ExpandedState) {
         // The list nested two levels down, inside the ExpandedContent of the ExpandedState, gets
         // the policy reset. The outer copies keep their other fields.
         ExpandedState updatedContent = ExpandedState.copy$default(
               ((ExpandedState) state),
               null,
               ExpandedContent.copy$default(
                     ((ExpandedState) state).content,
                     null,
                     false,
                     PostListContent.copy$default(
                           ((ExpandedState) state).content.list,
                           null,
                           false,
                           null,
                           null,
                           resolvedPolicy,
                           false,
                           false,
                           223
                     ),
                     false,
                     11
               ),
               5
         );

         // The updated state is wrapped with the new post only while the settings edit after
         // saving.
         Object currentContent = stateHolder.getEditAfterSharing();
         if (currentContent instanceof AfterSaving) {
            Content updatedActiveState = new WrappedState(
                  newPost,
                  updatedContent
            );
            return updatedActiveState;
         }

         return updatedContent;
      } else if (state instanceof ExpandedContent) {
         // A bare ExpandedContent is always wrapped with newPost. An ExpandedState is wrapped only
         // under the AfterSaving setting.
         ExpandedContent updatedContent = ExpandedContent.copy$default(
               ((ExpandedContent) state),
               null,
               false,
               PostListContent.copy$default(
                     ((ExpandedContent) state).list,
                     null,
                     false,
                     null,
                     null,
                     resolvedPolicy,
                     false,
                     false,
                     223
               ),
               false,
               11
         );

         Content updatedActiveState = new WrappedState(
               newPost,
               updatedContent
         );
         return updatedActiveState;
      } else {
         // Any other state type is returned as given.
         return state;
      }
   }

   /**
    * Resets the load policy of the post list held by the state or by the state it provides.
    *
    * @param state current state
    * @return the updated post list, or the provided state when it holds none
    */
   private Content reduceResolve(Content state) {
      // Only states that can supply previous content are changed. For every other state the same
      // object is returned.
      if (state instanceof ContentWithPrevious) {
         Content previous = ((ContentWithPrevious) state).getPreviousContent();
         // A PostListContent that also supplies previous content is updated itself, and its
         // previous content is ignored.
         if (state instanceof PostListContent) {
            return PostListContent.copy$default(
                  ((PostListContent) state),
                  null,
                  false,
                  null,
                  null,
                  DefaultLoadPolicy.INSTANCE,
                  false,
                  false,
                  223
            );
         } else if (previous instanceof PostListContent) {
            return PostListContent.copy$default(
                  ((PostListContent) previous),
                  null,
                  false,
                  null,
                  null,
                  DefaultLoadPolicy.INSTANCE,
                  false,
                  false,
                  223
            );
         } else {
            // A ContentState supplies only its inner list, so the ContentState wrapper and its
            // post are dropped. Any other previous value is returned as is, including null.
            return previous instanceof ContentState ? PostListContent.copy$default(
                  ((ContentState) previous).content,
                  null,
                  false,
                  null,
                  null,
                  DefaultLoadPolicy.INSTANCE,
                  false,
                  false,
                  223
            ) : previous;
         }
      } else {
         return state;
      }
   }

   /**
    * The offline copy is attached only when the state is a ContentState for the same post. For
    * example, a copy whose bookmarkId differs from post.id leaves the state untouched.
    * Intrinsics.areEqual also matches two null ids.
    */
   private Content reduceOfflineCopySaved(Content state, OfflineCopy newOfflineCopy) {
      if (state instanceof ContentState && Intrinsics.areEqual(((ContentState) state).post.id, newOfflineCopy.bookmarkId)) {
         return ContentState.copy$default(((ContentState) state), null, null, newOfflineCopy, 7);
      } else {
         return state;
      }
   }

   /**
    * Applies forContent to the post list found either as the state itself or inside a
    * ContentState. Other states pass through without calling forContent.
    */
   private Content updateContentWith(Content state, Function<Object, Object> forContent) {
      if (state instanceof PostListContent) {
         state = (Content) forContent.apply(state);
      }

      // Checked after the first step, so a ContentState returned by forContent there would also
      // have forContent applied to its own list.
      if (state instanceof ContentState) {
         return ContentState.copy$default(
               ((ContentState) state),
               null,
               (PostListContent) forContent.apply(((ContentState) state).content),
               null,
               13
         );
      }

      return state;
   }
}
