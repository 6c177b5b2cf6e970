/*
 * Packs many unrelated UI and background actions into one no-argument function object. The byte in
 * state picks a branch of invoke(), and the four untyped fields carry whatever that branch casts
 * them to. The constructors only fill fields, and all work happens when invoke() runs. Most
 * branches read a MutableState's value at that moment, so they act on the latest state, not the
 * state at construction. Branches 0 to 7 return Unit, case 8 returns a ScrollDirection, and the
 * default branch returns null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.work.impl.foreground.SystemForegroundService;

import com.fibelatti.pinboard.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Implements Function0 so it can be passed wherever a no-argument callback is expected; every
 * field is final, so the object never changes after construction.
 */
public final class ActionStateMachine implements Function0 {
   // selects which action invoke() runs
   public final byte state;
   /**
    * Holds a Context in cases 0, 1, 4, 7 and the default branch. Case 2 puts the sheet state here,
    * case 3 the messenger, case 5 the start value, case 6 the event channel and case 8 the list
    * state.
    */
   public final Object context;
   /**
    * Second payload slot, for example the fallback callback in case 0, the messenger in case 1,
    * the coroutine scope in case 2, the error in case 4 and the worker context in the default
    * branch.
    */
   public final Object callback;
   /**
    * Usually a MutableState whose value is read at invoke time; in case 5 it is the end value and
    * in the default branch the work UUID.
    */
   public final Object stateFlow;
   /**
    * Fourth payload slot, such as the refresher in case 1, the dismiss callback in case 2, the
    * event channel in case 3 and the ForegroundInfo in the default branch.
    */
   public final Object extra;

   @Override
   public final Object invoke() {
      byte mode = this.state;
      switch(mode) {
      case 0: {
         Context context = (Context)this.context;
         Function1 callback = (Function1)this.callback;
         ValueState queryState = (MutableState)this.stateFlow;
         ValueState contentState = (MutableState)this.extra;
         String account = ((SearchQuery)queryState.getValue()).query;
         if (account != null) {
            // Keeps only the text before the first colon, so "abc:def" becomes "abc"; a query
            // without a colon is used whole.
            int index = StringsKt.indexOf((CharSequence) account, ":", 0, false);
            if (index != -1) {
               account = account.substring(0, index);
            }
         }

         // A null query skips both sharing and the callback, so nothing visible happens.
         if (account != null) {
            // Exactly one of query or tags must be set to share. A non-blank query with no tags
            // shares by query, a blank query with tags shares by tags, and both set or both empty
            // invoke the callback with null instead.
            SearchParameters parameters = ((PostListContent)contentState.getValue()).searchParameters;
            String searchQuery = parameters.query;
            List tags = parameters.tags;
            if (!StringsKt.isBlank(searchQuery) && tags.isEmpty()) {
               ShareUtils.shareText(context, R.string.search_share_title, ShareTextBuilder.forQuery(parameters, account));
            } else if (StringsKt.isBlank(parameters.query) && !tags.isEmpty()) {
               ShareUtils.shareText(context, R.string.search_share_title, ShareTextBuilder.forTags(parameters, account));
            } else {
               callback.invoke(null);
            }
         }

         return Unit.INSTANCE;
      }
      case 1: {
         FeedbackMessenger messenger = (FeedbackMessenger)this.callback;
         Function0 refresher = (Function0)this.extra;
         Context context = (Context)this.context;
         PostChangeState changeState = (PostChangeState)((MutableState)this.stateFlow).getValue();
         Object deleteResult = changeState.deleteResult;
         Object updateResult = changeState.updateResult;
         // A Result.Failure is mapped to null here, so only a real Boolean TRUE counts as a
         // successful delete.
         Object deleted = deleteResult instanceof Result.Failure ? null : deleteResult;
         Boolean success = Boolean.TRUE;
         // The delete outcome takes priority: the update result is looked at only when the delete
         // result is neither TRUE nor a failure.
         if (Intrinsics.areEqual(deleted, success)) {
            FeedbackMessenger.showMessage(messenger, R.string.posts_deleted_feedback);
            refresher.invoke();
         } else if (changeState.deleteResult instanceof Result.Failure) {
            // A failed delete shows a dialog with one OK button and, unlike the other outcomes,
            // does not call the refresher.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.posts_deleted_error);
            builder.setPositiveButton(R.string.hint_ok, new DialogClickHandler((byte)2));
            builder.create().show();
         } else {
            boolean updateFailed = updateResult instanceof Result.Failure;
            // A successful and a failed update both refresh after their message; an update result
            // that is neither TRUE nor a failure, such as null, does nothing.
            if (Intrinsics.areEqual(!updateFailed ? updateResult : null, success)) {
               FeedbackMessenger.showMessage(messenger, R.string.posts_updated_feedback);
               refresher.invoke();
            } else if (updateFailed) {
               FeedbackMessenger.showMessage(messenger, R.string.posts_updated_error);
               refresher.invoke();
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         BottomSheetState sheetState = (BottomSheetState)this.context;
         ContextProvider scope = (ContextProvider)this.callback;
         MutableState host = (MutableState)this.stateFlow;
         Function0 onDismiss = (Function0)this.extra;
         // When the sheet is fully expanded and also has a partially expanded anchor, two
         // coroutines start in the scope, one on the sheet and one on the host state, and
         // onDismiss is not called.
         if (sheetState.currentValue() == SheetValue.Expanded && sheetState.anchoredState.anchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
            CertScopeProvider.launch(scope, null, null, new SheetAction(sheetState, null, (byte)0), 3);
            CertScopeProvider.launch(scope, null, null, new HostAction(host, null, (byte)0), 3);
         } else {
            // Otherwise a single sheet coroutine runs, and onDismiss is attached through
            // invokeOnCompletion, so it runs only after that coroutine completes.
            CertScopeProvider.launch(scope, null, null, new SheetAction(sheetState, null, (byte)1), 3).invokeOnCompletion(new SheetDismissAction(sheetState, onDismiss, (byte)0));
         }

         return Unit.INSTANCE;
      }
      case 3: {
         FeedbackMessenger messenger = (FeedbackMessenger)this.context;
         CloseableScope scope = (CloseableScope)this.callback;
         EventChannel events = (EventChannel)this.extra;
         ValueState editState = (MutableState)this.stateFlow;
         // The checks are ordered: a saved post gets feedback and a state update, and only unsaved
         // states go on to the content and error checks.
         if (((PostEditState)editState.getValue()).saved) {
            FeedbackMessenger.showMessage(messenger, R.string.posts_saved_feedback);
            MutableStateFlow flow = scope.sharedFlow;
            Object current;
            // retry until the updated state is stored
            do {
               // Each retry builds the copy from a freshly read value, so a write made by another
               // thread between the read and the swap is not overwritten.
               current = flow.getValue();
            } while (!flow.compareAndSet(current, PostEditState.copy((PostEditState)current, false, null, null, false, 15)));
         } else if (((PostEditState)editState.getValue()).title.length() > 0 || ((PostEditState)editState.getValue()).description.length() > 0) {
            // Reached when the post is not saved but the title or description has text; this event
            // wins over showError.
            events.send(new NavigationEvent((byte)11));
         } else if (((PostEditState)editState.getValue()).showError) {
            // Sent only when the post is unsaved, both fields are empty and showError is set;
            // otherwise nothing happens.
            events.send(new NavigationEvent((byte)12));
         }

         return Unit.INSTANCE;
      }
      case 4: {
         Throwable error = (Throwable)this.callback;
         FeedbackMessenger messenger = (FeedbackMessenger)this.extra;
         Context context = (Context)this.context;
         ValueState retryState = (MutableState)this.stateFlow;
         // A null error does nothing. Certificate and server errors show their own message and
         // then run the current retry function from retryState; any other error goes to the shared
         // handler with that same function.
         if (error != null) {
            if (LinkdingApiClientKt.isCertificateError(error)) {
               FeedbackMessenger.showMessage(messenger, R.string.certificate_error);
               ((Function0)retryState.getValue()).invoke();
            } else if (LinkdingApiClientKt.isServerError(error)) {
               FeedbackMessenger.showMessage(messenger, R.string.server_error);
               ((Function0)retryState.getValue()).invoke();
            } else {
               ErrorHandling.handleError(context, error, (Function0)retryState.getValue());
            }
         }

         return Unit.INSTANCE;
      }
      case 5: {
         Float start = (Float)this.context;
         RangeState rangeState = (RangeState)this.callback;
         Float end = (Float)this.stateFlow;
         RangeViewModel spec = (RangeViewModel)this.extra;
         // Acts only when start or end differs from the stored pair, compared with Float.equals,
         // so repeating the same range is a no-op. On a change, the pair, a new transition job and
         // the flags are updated together.
         if (!start.equals(rangeState.startValue) || !end.equals(rangeState.endValue)) {
            rangeState.startValue = start;
            rangeState.endValue = end;
            rangeState.job = new RangeTransition(spec, DispatcherHolder.DEFAULT, start, end, null);
            rangeState.viewState.bridgedOfflineCacheOwner.setValue(Boolean.TRUE);
            rangeState.loading = false;
            rangeState.dirty = true;
         }

         return Unit.INSTANCE;
      }
      case 6: {
         EventChannel events = (EventChannel)this.context;
         LinkOpener handler = (LinkOpener)this.callback;
         Activity activity = (Activity)this.extra;
         ValueState browserState = (MutableState)this.stateFlow;
         // The scroll direction is reset to IDLE before the event is examined, even when the event
         // is neither an open nor a close.
         events.setScrollDirection(ScrollDirection.IDLE);
         ViewEvent event = ((BrowserViewState)browserState.getValue()).event;
         // An open event launches the URL and then reports OpenedState; a close event finishes the
         // activity and then reports ClosedState.
         if (event instanceof OpenEvent) {
            String url = ((OpenEvent)event).target.url;
            handler.open(url);
            events.runAction(OpenedState.INSTANCE);
         } else if (event instanceof CloseEvent) {
            activity.finish();
            events.runAction(ClosedState.INSTANCE);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         Context context = (Context)this.context;
         Object[] formatArgs = new Object[1];
         ArrayList items = (ArrayList)this.callback;
         OfflineViewModel view = (OfflineViewModel)this.stateFlow;
         Collection action = (Collection)this.extra;
         // The item count is both the plural selector and the only format argument, so 3 items
         // pick the plural form and show 3.
         int size = items.size();
         // Built up front but invoked only when the positive button is pressed; the negative
         // button has its own handler and runs nothing from here.
         StatefulAction onConfirm = new StatefulAction(view, items, action, (byte)25);
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         Resources resources = context.getResources();
         formatArgs[0] = size;
         String message = resources.getQuantityString(R.plurals.alert_confirm_deletion_offline_copies, size, formatArgs);
         builder.setMessage(message);
         builder.setPositiveButton(R.string.hint_yes, new DialogActionListener(onConfirm, (byte)2));
         builder.setNegativeButton(R.string.hint_no, new DialogClickHandler((byte)5));
         builder.create().show();
         return Unit.INSTANCE;
      }
      case 8: {
         ScrollDirection direction = ScrollDirection.UP;
         ScrollDirection down = ScrollDirection.DOWN;
         ScrollContext listState = (ScrollContext)this.context;
         ValueState enabled = (MutableState)this.stateFlow;
         ParcelableMutableIntState previousIndex = (ParcelableMutableIntState)this.callback;
         ParcelableMutableIntState previousOffset = (ParcelableMutableIntState)this.extra;
         // compare the stored position with the current one to find the scroll direction
         if (!(Boolean)enabled.getValue() || previousIndex.getIntValue() == listState.firstVisibleItemIndex() || previousIndex.getIntValue() >= listState.firstVisibleItemIndex()) {
            if (!(Boolean)enabled.getValue() || previousIndex.getIntValue() == listState.firstVisibleItemIndex()) {
               if (!(Boolean)enabled.getValue() || previousOffset.getIntValue() >= listState.firstVisibleItemScrollOffset()) {
                  if (!(Boolean)enabled.getValue() || previousOffset.getIntValue() <= listState.firstVisibleItemScrollOffset()) {
                     direction = ScrollDirection.IDLE;
                  }
               } else {
                  direction = down;
               }
            }
         } else {
            direction = down;
         }

         // The current position is stored on every call, enabled or not, so the next call compares
         // against this one.
         previousIndex.setIntValue(listState.firstVisibleItemIndex());
         previousOffset.setIntValue(listState.firstVisibleItemScrollOffset());
         return direction;
      }
      default: {
         // Runs for state 9 and for any other byte outside 0 to 8.
         WorkerContext worker = (WorkerContext)this.callback;
         UUID id = (UUID)this.stateFlow;
         ForegroundInfo info = (ForegroundInfo)this.extra;
         Context context = (Context)this.context;
         String workSpecId = id.toString();
         WorkSpecRecord workSpec = worker.workSpecDao.getWorkSpec(workSpecId);
         // A missing or finished work record is an error, as the message says: setForegroundAsync
         // must complete before the worker reports its result.
         if (workSpec != null && !workSpec.state.isFinished()) {
            ForegroundTracker tracker = worker.foregroundTracker;
            // The tracker lock makes moving the record from pending to tracked, creating the wake
            // lock and starting the foreground service one atomic step.
            synchronized(tracker.lock) {
               Log.i(ForegroundTracker.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
               TrackedRecord record = (TrackedRecord)tracker.pendingRecords.remove(workSpecId);
               // Without a pending record nothing is moved or started here, but the notify intent
               // below is still sent.
               if (record != null) {
                  // The wake lock is created and acquired only when none is held yet.
                  if (tracker.wakeLock == null) {
                     (tracker.wakeLock = WakeLocks.newWakeLock(tracker.context)).acquire();
                  }

                  tracker.trackedRecords.put(workSpecId, record);
                  Intent intent = NotificationUtils.createStartForegroundIntent(tracker.context, WorkSpecMapper.generationalId(record.workSpec), info);
                  tracker.context.startForegroundService(intent);
               }
            }

            // The notify intent carries the notification, its id, the service type, and the work
            // id plus generation as extras for SystemForegroundService.
            WorkSpecId generationalId = WorkSpecMapper.generationalId(workSpec);
            String tag = NotificationUtils.TAG;
            Intent intent = new Intent(context, SystemForegroundService.class);
            intent.setAction("ACTION_NOTIFY");
            intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
            intent.putExtra("KEY_NOTIFICATION", info.notification);
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
            intent.putExtra("KEY_GENERATION", generationalId.generation);
            context.startService(intent);
         } else {
            Errors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
         }

         return null;
      }
      }
   }

   /**
    * Scroll-direction form that fixes state to 8. Note that enabled goes into stateFlow and the
    * two position holders into callback and extra, matching the casts in case 8.
    */
   public ActionStateMachine(ScrollContext listState, MutableState enabled, ParcelableMutableIntState previousIndex, ParcelableMutableIntState previousOffset) {
      this.state = 8;
      this.context = listState;
      this.stateFlow = enabled;
      this.callback = previousIndex;
      this.extra = previousOffset;
   }

   /**
    * Foreground-worker form that fixes state to 9, which invoke() handles in its default branch.
    */
   public ActionStateMachine(WorkerContext worker, UUID id, ForegroundInfo info, Context context) {
      this.state = 9;
      this.callback = worker;
      this.stateFlow = id;
      this.extra = info;
      this.context = context;
   }

   /**
    * Takes callback first and context third. The mode must match the casts of its branch, because
    * a mismatch fails only at invoke time with a ClassCastException.
    */
   public ActionStateMachine(Object callback, Object extra, Context context, MutableState stateHolder, byte mode) {
      this.state = mode;
      this.callback = callback;
      this.extra = extra;
      this.context = context;
      this.stateFlow = stateHolder;
   }

   /**
    * Same layout as the general constructor, except that the state holder is typed as MutableState
    * and passed last.
    */
   public ActionStateMachine(Object context, Object callback, Object extra, MutableState stateHolder, byte mode) {
      this.state = mode;
      this.context = context;
      this.callback = callback;
      this.extra = extra;
      this.stateFlow = stateHolder;
   }

   /**
    * General form: each argument goes to the field of the same name, and mode picks the branch.
    */
   public ActionStateMachine(Object context, Object callback, Object stateFlow, Object extra, byte mode) {
      this.state = mode;
      this.context = context;
      this.callback = callback;
      this.stateFlow = stateFlow;
      this.extra = extra;
   }
}
