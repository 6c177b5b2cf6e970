/*
 * Turns a UI action and the current screen state into the next state, with kind choosing one of
 * three action families. Kind 0 handles list actions and kind 1 handles detail actions, both
 * reading connectivity from a NetworkMonitor; kind 2 handles tag-editor actions backed by a
 * DataHolder. Each branch matches the action's concrete type and, when the state has an expected
 * type, returns an updated copy; a state of any other type comes back unchanged. A null or
 * unrecognised action goes to Errors.failUnexpected, and the method yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public final class QueryTransform extends Reducer {
   public final byte kind;
   public final Object target;

   /**
    * Pass only kind 0 or 1 here, since the kind 2 branch casts target to DataHolder.
    */
   public QueryTransform(NetworkMonitor source, byte kind) {
      this.kind = kind;
      this.target = source;
   }

   // The last argument of each copy call marks which fields keep their current value.
   @Override
   public final Object reduce(UiAction input, Content state, Continuation step) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            NetworkMonitor source = (NetworkMonitor) target;
            ListAction action = (ListAction) input;
            if (action != null) {
               // Reset puts the monitor's current online state into both flags of the list
               // content. The two instanceof checks run one after another on the possibly updated
               // state, so a bare ListContent and a screen holding one are both handled.
               if (action instanceof ResetListAction) {
                  if (state instanceof ListContent) {
                     state = ListContent.copy((ListContent) state, null, source.isOnline(), source.isOnline(), 5);
                  }
                  if (state instanceof ListScreenState) {
                     ListScreenState screen = (ListScreenState) state;
                     state = ListScreenState.copy(screen, null, null,
                           ListContent.copy(screen.content, null, source.isOnline(), source.isOnline(), 5), false, 11);
                  }
                  return state;
               }
               // The loaded items replace the list, and both flags are set to false.
               if (action instanceof ListLoadedAction) {
                  List items = ((ListLoadedAction) action).items;
                  if (state instanceof ListContent) {
                     state = ListContent.copy((ListContent) state, items, false, false, 12);
                  }
                  if (state instanceof ListScreenState) {
                     ListScreenState screen = (ListScreenState) state;
                     state = ListScreenState.copy(screen, null, null,
                           ListContent.copy(screen.content, items, false, false, 12), false, 11);
                  }
                  return state;
               }
               // Only a full ListScreenState can carry a message, wrapped in a new MessageHolder;
               // a bare ListContent is returned as is.
               if (action instanceof ListMessageAction) {
                  ListMessageAction message = (ListMessageAction) action;
                  if (state instanceof ListScreenState) {
                     state = ListScreenState.copy((ListScreenState) state, null, new MessageHolder(message.message),
                           null, false, 13);
                  }
                  return state;
               }
            }
            // Reached for a null action or a list action that none of the checks above match.
            Errors.failUnexpected();
            state = null;
            return state;
         }
         case 1: {
            NetworkMonitor source = (NetworkMonitor) target;
            DetailAction action = (DetailAction) input;
            if (action != null) {
               // Same reset as in kind 0, applied to DetailContent either bare or inside a
               // DetailScreenState; the screen case returns at once.
               if (action instanceof ResetDetailAction) {
                  if (state instanceof DetailContent) {
                     state = DetailContent.copy((DetailContent) state, null, source.isOnline(), null, source.isOnline(), 5);
                  }
                  if (state instanceof DetailScreenState) {
                     DetailScreenState screen = (DetailScreenState) state;
                     DetailContent content = screen.content;
                     return DetailScreenState.copy(screen, null,
                           DetailContent.copy(content, null, source.isOnline(), null, source.isOnline(), 5), 5);
                  }
                  return state;
               }
               // The loaded data goes into the detail content, and its flags are set to false.
               if (action instanceof DetailLoadedAction) {
                  DetailLoadedAction loaded = (DetailLoadedAction) action;
                  if (state instanceof DetailContent) {
                     state = DetailContent.copy((DetailContent) state, loaded.data, false, null, false, 12);
                  }
                  if (state instanceof DetailScreenState) {
                     DetailScreenState screen = (DetailScreenState) state;
                     DetailContent content = screen.content;
                     return DetailScreenState.copy(screen, null,
                           DetailContent.copy(content, loaded.data, false, null, false, 12), 5);
                  }
                  return state;
               }
            }
            // Reached for a null action or a detail action with no matching branch.
            Errors.failUnexpected();
            return null;
         }
         default: {
            TagAction action = (TagAction) input;
            DataHolder holder = (DataHolder) target;
            if (action != null) {
               // Closing only sets the editor's boolean flag to true.
               if (action instanceof CloseTagsAction) {
                  if (state instanceof TagEditorState) {
                     state = TagEditorState.copy((TagEditorState) state, null, 0, null, null, true, 47);
                  }
                  return state;
               }
               // Copies the action's primary and secondary option values into the selection.
               if (action instanceof TagOptionsAction) {
                  TagOptionsAction options = (TagOptionsAction) action;
                  if (state instanceof TagEditorState) {
                     TagEditorState editor = (TagEditorState) state;
                     state = TagEditorState.copy(editor,
                           SearchParameters.copy(editor.selection, null, null, options.primaryOption,
                                 options.secondaryOption, 3),
                           0, null, null, false, 62);
                  }
                  return state;
               }
               // The filter text goes into the selection's search term, the first value after the
               // selection.
               if (action instanceof TagFilterAction) {
                  TagFilterAction filter = (TagFilterAction) action;
                  if (state instanceof TagEditorState) {
                     TagEditorState editor = (TagEditorState) state;
                     state = TagEditorState.copy(editor,
                           SearchParameters.copy(editor.selection, filter.filter, null, false, false, 14),
                           0, null, null, false, 62);
                  }
                  return state;
               }
               // Suggestions become the loaded tags minus those already selected, and the full
               // loaded list is passed as well, which the remove branch later filters from. For
               // example, loaded [a, b, c] with [b] selected gives suggestions [a, c].
               if (action instanceof TagsLoadedAction) {
                  TagsLoadedAction loaded = (TagsLoadedAction) action;
                  if (state instanceof TagEditorState) {
                     TagEditorState editor = (TagEditorState) state;
                     Iterable tags = loaded.tags;
                     ArrayList remaining = new ArrayList<>();
                     for (Object item : tags) {
                        Tag tag = (Tag) item;
                        if (!editor.selection.tags.contains(tag)) {
                           remaining.add(item);
                        }
                     }
                     state = TagEditorState.copy(editor, null, 0, remaining, loaded.tags, false, 35);
                  }
                  return state;
               }
               // Adding a tag that is already selected, or adding when three are selected, returns
               // the state unchanged. Otherwise the tag is appended, and the current suggestions,
               // not the full list, are filtered against the new selection. For example, selected
               // [a, b] plus c with suggestions [c, d] gives [a, b, c] and [d].
               if (action instanceof AddTagAction) {
                  Tag added = ((AddTagAction) action).tag;
                  if (state instanceof TagEditorState) {
                     TagEditorState editor = (TagEditorState) state;
                     SearchParameters selection = editor.selection;
                     List selected = selection.tags;
                     // at most three tags can be selected
                     if (selected.size() < 3) {
                        for (Object item : selected) {
                           if (Intrinsics.areEqual((Tag) item, added)) {
                              return state;
                           }
                        }
                        SearchParameters updated = SearchParameters.copy(selection, null, CollectionsKt.plus(selected, added),
                              false, false, 13);
                        Iterable suggestions = editor.suggestions;
                        ArrayList remaining = new ArrayList<>();
                        for (Object item : suggestions) {
                           Tag tag = (Tag) item;
                           if (!updated.tags.contains(tag)) {
                              remaining.add(item);
                           }
                        }
                        state = TagEditorState.copy(editor, updated, 0, remaining, null, false, 58);
                        return state;
                     }
                  }
                  return state;
               }
               if (action instanceof RemoveTagAction) {
                  RemoveTagAction removal = (RemoveTagAction) action;
                  if (state instanceof TagEditorState) {
                     TagEditorState editor = (TagEditorState) state;
                     SearchParameters selection = editor.selection;
                     // Removing a tag that is not selected still rebuilds the selection.
                     // Suggestions are filtered from the full tag list, so the removed tag is
                     // offered again.
                     SearchParameters updated = SearchParameters.copy(selection, null,
                           CollectionsKt.minus(selection.tags, removal.tag), false, false, 13);
                     // For example, with all tags [a, b, c] and selected [a, b], removing b gives
                     // selected [a] and suggestions [b, c].
                     Iterable suggestions = editor.allTags;
                     ArrayList remaining = new ArrayList<>();
                     for (Object item : suggestions) {
                        Tag tag = (Tag) item;
                        if (!updated.tags.contains(tag)) {
                           remaining.add(item);
                        }
                     }
                     state = TagEditorState.copy(editor, updated, 0, remaining, null, false, 58);
                  }
                  return state;
               }
               // Stores the action's position in the editor and passes nothing else.
               if (action instanceof TagPositionAction) {
                  TagPositionAction position = (TagPositionAction) action;
                  if (state instanceof TagEditorState) {
                     state = TagEditorState.copy((TagEditorState) state, null, position.position, null, null, false, 61);
                  }
                  return state;
               }
               boolean confirm = action instanceof ConfirmTagsAction;
               // The same default load policy serves the confirm, cancel and restore branches
               // below.
               LoadCondition mode = DefaultLoadPolicy.INSTANCE;
               if (confirm) {
                  if (state instanceof TagEditorState) {
                     TagEditorState editor = (TagEditorState) state;
                     Collection suggestions = editor.selection.tags;
                     List list;
                     // Confirm builds a fresh selection from the sorted selected tags. When there
                     // are none, the shared EmptyList.INSTANCE is used.
                     if (!suggestions.isEmpty()) {
                        // Tags are ordered by name, so tags named zeta and alpha become [alpha,
                        // zeta]. The new SearchParameters gets an empty search term, so confirming
                        // drops any filter text, and the editor's underlying screen gets a fresh
                        // preference from holder.
                        Comparator order = Comparator.comparing(tag -> ((Tag) tag).name);
                        list = CollectionsKt.sortedWith(suggestions, order);
                     } else {
                        list = EmptyList.INSTANCE;
                     }
                     state = PostListContent.copy$default(editor.screen, null, false, holder.resolvePreference(), new SearchParameters("", list),
                           mode, false, false, 198);
                  }
                  return state;
               }
               // Cancel also returns to the underlying screen, but keeps the editor's selection as
               // it stands, unsorted and with its search term.
               if (action instanceof CancelTagsAction) {
                  if (state instanceof TagEditorState) {
                     TagEditorState editor = (TagEditorState) state;
                     state = PostListContent.copy$default(editor.screen, null, false, holder.resolvePreference(), editor.selection, mode,
                           false, false, 198);
                  }
                  return state;
               }
               // StateMapper kind 27 is applied to whichever layer holds the list: the state
               // itself, the content of a ContentState, or the editor's underlying screen. The
               // checks run in sequence on the updated state.
               if (action instanceof ClearSearchAction) {
                  StateMapper mapper = new StateMapper((byte) 27);
                  if (state instanceof PostListContent) {
                     state = (Content) mapper.invoke(state);
                  }
                  if (state instanceof ContentState) {
                     ContentState container = (ContentState) state;
                     state = ContentState.copy$default(container, null, (PostListContent) mapper.invoke(container.content), null, 13);
                  }
                  if (state instanceof TagEditorState) {
                     state = (Content) mapper.invoke(((TagEditorState) state).screen);
                  }
                  return state;
               }
               // Only a SavedTagState is restored; its screen gets search parameters rebuilt from
               // all four fields of the saved filter.
               if (action instanceof RestoreTagsAction) {
                  RestoreTagsAction restore = (RestoreTagsAction) action;
                  if (state instanceof SavedTagState) {
                     SavedFilter saved;
                     state = PostListContent.copy$default(((SavedTagState) state).screen, null, false, holder.resolvePreference(),
                           new SearchParameters((saved = restore.saved).searchTerm, saved.tags, saved.matchAll,
                                 saved.exactMatch),
                           mode, false, false, 198);
                  }
                  return state;
               }
            }
            // Reached for a null action or a tag action with no matching branch.
            Errors.failUnexpected();
            state = null;
            return state;
         }
      }
   }

   /**
    * Sets kind 2, the tag-editor branch, which is the only one that casts target to DataHolder.
    */
   public QueryTransform(DataHolder holder) {
      this.kind = 2;
      this.target = holder;
   }
}
