/*
 * Adapts thirty receiver methods to one Kotlin one-argument function type. The byte mode chosen at
 * construction picks the branch of invoke, and the receiver bound in FunctionReferenceImpl is cast
 * to the type that branch expects. Most branches cast and null-check the argument, forward it to a
 * view model, handler or repository, and return Unit; a few return the receiver's own result
 * instead. Branch 10 builds an HTTP client spec from a shared prototype, and branch 22 turns a key
 * event into text edits and returns whether the event was consumed.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ActionDispatcher2 extends FunctionReferenceImpl implements Function1 {
   /**
    * Selects the branch in invoke; any value outside 0 to 28 falls to the default branch, which
    * stores the preferred details view.
    */
   public final byte mode;

   /**
    * All arguments except mode pass unchanged to FunctionReferenceImpl. The receiver must have the
    * type that the chosen mode casts to, or invoke throws ClassCastException.
    */
   public ActionDispatcher2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
      super(arity, receiver, owner, name, signature, flags);
      this.mode = mode;
   }

   @Override
   public final Object invoke(final Object arg) {
      // Several modes repeat the same body: 2 and 5, 3 and 6, 4 and 7, 16 and 19, and 15, 18 and
      // 23 behave identically here.
      final byte mode = this.mode;
      // Only mode 22 ever changes consumed; every other branch returns without reading it.
      boolean consumed = true;
      final Unit unitValue = Unit.INSTANCE;
      final Object receiver = this.receiver;
      switch(mode){
      case 0:
      {
         ItemRequest request = (ItemRequest)arg;
         // getClass only forces a NullPointerException on a null argument before the handler is
         // called; the same idiom recurs in the branches below.
         request.getClass();
         // Returns the handler's result as is, unlike most branches, which return Unit.
         return ((RequestHandler)receiver).handle(request);
      }
      case 1:
      {
         ItemRequest request = (ItemRequest)arg;
         request.getClass();
         return ((RequestHandler)receiver).handleAlternate(request);
      }
      case 2:
      {
         // The Uri gets no null check before it reaches exportFile.
         Uri uri = (Uri)arg;
         ((ExportViewModel)receiver).exportFile(uri);
         return unitValue;
      }
      case 3:
      {
         ExportResult target = (ExportResult)arg;
         target.getClass();
         ((ExportViewModel)receiver).messageHandled(target);
         return unitValue;
      }
      case 4:
      {
         UiAction item = (UiAction)arg;
         item.getClass();
         // launchAction is static and takes the view model as its first parameter.
         CoroutineViewModel.launchAction((CoroutineViewModel)receiver, item);
         return unitValue;
      }
      case 5:
      {
         Uri uri = (Uri)arg;
         ((ExportViewModel)receiver).exportFile(uri);
         return unitValue;
      }
      case 6:
      {
         ExportResult target = (ExportResult)arg;
         target.getClass();
         ((ExportViewModel)receiver).messageHandled(target);
         return unitValue;
      }
      case 7:
      {
         UiAction item = (UiAction)arg;
         item.getClass();
         CoroutineViewModel.launchAction((CoroutineViewModel)receiver, item);
         return unitValue;
      }
      case 8:
      {
         // The receiver is cast to TextReceiver and then to DefaultTextReceiver, so at runtime it
         // must be a DefaultTextReceiver.
         String text = (String)arg;
         text.getClass();
         ((DefaultTextReceiver)(TextReceiver)receiver).receive(text);
         return unitValue;
      }
      case 9:
      {
         SelectionUpdate update = (SelectionUpdate)arg;
         update.getClass();
         ((SelectionModel)receiver).update(update);
         return unitValue;
      }
      case 10:
      {
         // timeouts may be null; the spec then keeps only the prototype values and whatever the
         // builder config sets.
         TimeoutSettings timeouts = (TimeoutSettings)arg;
         HttpEngineConfig config = ((HttpEngine)receiver).config;
         config.getClass();
         // Every prototype field is copied into a fresh builder, so the overrides below change
         // only the builder and not the shared prototype.
         HttpClientSpec prototype = (HttpClientSpec)HttpEngine.clientPrototype.getValue();
         prototype.getClass();
         HttpClientSpecBuilder builder = new HttpClientSpecBuilder();
         builder.dispatcher = prototype.dispatcher;
         builder.connectionPool = prototype.connectionPool;
         CollectionUtils.addAll(builder.interceptors, prototype.interceptors);
         CollectionUtils.addAll(builder.networkInterceptors, prototype.networkInterceptors);
         builder.eventListenerFactory = prototype.eventListenerFactory;
         builder.retryOnConnectionFailure = prototype.retryOnConnectionFailure;
         builder.authenticator = prototype.authenticator;
         builder.followRedirects = prototype.followRedirects;
         builder.followSslRedirects = prototype.followSslRedirects;
         builder.cookieJar = prototype.cookieJar;
         builder.cache = prototype.cache;
         builder.dns = prototype.dns;
         builder.proxy = prototype.proxy;
         builder.proxySelector = prototype.proxySelector;
         builder.proxyAuthenticator = prototype.proxyAuthenticator;
         builder.socketFactory = prototype.socketFactory;
         builder.sslSocketFactory = prototype.sslSocketFactory;
         builder.trustManager = prototype.trustManager;
         builder.connectionSpecs = prototype.connectionSpecs;
         builder.protocols = prototype.protocols;
         builder.hostnameVerifier = prototype.hostnameVerifier;
         builder.certificatePinner = prototype.certificatePinner;
         builder.connectTimeout = prototype.connectTimeout;
         builder.readTimeout = prototype.readTimeout;
         builder.writeTimeout = prototype.writeTimeout;
         builder.pingInterval = prototype.pingInterval;
         builder.minWebSocketMessageToCompress = prototype.minWebSocketMessageToCompress;
         builder.routeDatabase = prototype.routeDatabase;
         builder.callTimeout = prototype.callTimeout;
         // Replaces the dispatcher copied from the prototype a few lines above, so each spec built
         // here gets its own RequestDispatcher.
         builder.dispatcher = new RequestDispatcher((byte)5);
         // The engine's config block runs after the copy and before the timeouts, so timeouts
         // passed in the argument override any it sets.
         config.builderConfig.invoke(builder);
         if (timeouts != null) {
            Number connectTimeout = timeouts.connectTimeoutMillis;
            long zero = 0L;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Long.MAX_VALUE stands for "no timeout", which the builder expresses as 0
            if (connectTimeout != null) {
               long millis = connectTimeout.longValue();
               int marker = TimeoutSupport.marker;
               long effective = millis == Long.MAX_VALUE ? 0L : millis;
               unit.getClass();
               // Example: 5000 stays 5000, while Long.MAX_VALUE becomes 0 before checkDuration
               // sees it.
               builder.connectTimeout = DurationChecks.checkDuration(effective, unit);
            }

            // A single socket timeout sets both the read and write timeouts, each with the same
            // Long.MAX_VALUE to 0 mapping.
            Number socketTimeout = timeouts.socketTimeoutMillis;
            if (socketTimeout != null) {
               long millis = socketTimeout.longValue();
               int marker = TimeoutSupport.marker;
               long effective = millis == Long.MAX_VALUE ? 0L : millis;
               unit.getClass();
               builder.readTimeout = DurationChecks.checkDuration(effective, unit);
               builder.writeTimeout = DurationChecks.checkDuration(millis != Long.MAX_VALUE ? millis : zero, unit);
            }
         }

         return new HttpClientSpec(builder);
      }
      case 11:
         return ((IndexLookup)receiver).index.get(arg);
      case 12:
         return ((ItemPredicate)receiver).test(arg);
      case 13:
      {
         ((ConstantCondition)receiver).getClass();
         // Answers true for any argument; the receiver is only null-checked.
         return Boolean.TRUE;
      }
      case 14:
      {
         Post post = (Post)arg;
         post.getClass();
         PostsViewModel viewModel = (PostsViewModel)receiver;
         // The work runs in a launched coroutine, so this branch returns Unit before the task
         // finishes.
         CertScopeProvider.launch(viewModel.scope, null, null, new SuspendTask(viewModel, post, null, (byte)8), 3);
         return unitValue;
      }
      case 15:
         return (Integer)((IndexLookup)receiver).indexOf(arg);
      case 16:
      {
         String query = (String)arg;
         query.getClass();
         MutableStateFlow uiState = ((SearchViewModel)receiver).uiState;
         Object current;
         // Compare-and-set loop: reads the state, builds a copy carrying the new query, and
         // retries if another writer changed uiState in between, so no concurrent update is lost.
         while (!uiState.compareAndSet(current = uiState.getValue(), SearchState.copy((SearchState)current, query, false, 11))) {}
         return unitValue;
      }
      case 17:
      {
         BookmarkSource source = (BookmarkSource)arg;
         source.getClass();
         SourceViewModel viewModel = (SourceViewModel)receiver;
         viewModel.getClass();
         MutableStateFlow selectedSource = viewModel.selectedSource;
         Object current;
         do {
            current = selectedSource.getValue();
         } while (!selectedSource.compareAndSet(current, source));
         return unitValue;
      }
      case 18:
         return (Integer)((IndexLookup)receiver).indexOf(arg);
      case 19:
      {
         String query = (String)arg;
         query.getClass();
         MutableStateFlow uiState = ((SearchViewModel)receiver).uiState;
         Object current;
         while (!uiState.compareAndSet(current = uiState.getValue(), SearchState.copy((SearchState)current, query, false, 11))) {}
         return unitValue;
      }
      case 20:
      {
         // position is read before the receiver is cast, so an argument that is not a
         // PositionEvent fails first.
         long position = ((PositionEvent)arg).position;
         PointerInputNode node = (PointerInputNode)receiver;
         node.getClass();
         LongPressHandler handler = (LongPressHandler)NodeLocals.currentValueOf(node, HandlerLocals.KEY);
         // With no handler found for the node, the long press is ignored and nothing is launched.
         if (handler != null) {
            LongPressCallback callback = new LongPressCallback(node, position);
            CertScopeProvider.launch(node.getCoroutineScope(), null, null, new LongPressTask(node, position, handler, callback, null), 3);
         }
         return unitValue;
      }
      case 21:
      {
         Function1 action = (Function1)arg;
         ((ListenerHost)receiver).listeners.register(action);
         return unitValue;
      }
      case 22:
      {
         KeyEvent keyEvent = ((KeyEventWrapper)arg).nativeEvent;
         KeyInputHandler handler = (KeyInputHandler)receiver;
         TextPreparedSelectionState selectionState = handler.selectionState;
         boolean editable = handler.editable;
         Integer codePoint;
         InsertTextCommand command;
         // A typed event becomes a one-code-point insert only when the combiner yields a code
         // point; a null result leaves command null, and the event goes on to the key mapping.
         if (KeyEvents.isTypedEvent(keyEvent) && (codePoint = handler.keyCombiner.consume(keyEvent)) != null) {
            int intValue = codePoint;
            // appendCodePoint writes a surrogate pair for code points above 0xFFFF, so text may be
            // two chars long.
            String text = new StringBuilder().appendCodePoint(intValue).toString();
            command = new InsertTextCommand(1, text);
         } else {
            command = null;
         }
         if (command != null) {
            if (editable) {
               handler.apply(CollectionsKt.listOf(command));
               // Every applied insert clears cachedX on the shared selection state.
               selectionState.cachedX = null;
            } else {
               // In a read-only field a typed key is not applied, and the branch returns false.
               consumed = false;
            }
         } else if (CommonUtils.keyEventType(keyEvent) == 2) {
            KeyCommand keyCommand = KeyMappings.defaultMapping.map(keyEvent);
            // Commands that edit text are refused when the field is not editable; commands that do
            // not edit text still run.
            if (keyCommand != null && (!keyCommand.editsText || editable)) {
               BooleanHolder handled = new BooleanHolder();
               // handled starts true, the runner may clear it, and its final value becomes the
               // return value.
               handled.value = true;
               CommandRunner runner = new CommandRunner(keyCommand, handler, handled, (byte)28);
               TextValue value;
               PreparedSelection selection = new PreparedSelection(value = handler.value, handler.offsetMapping, handler.state.getLayoutResult(), selectionState);
               runner.invoke(selection);
               boolean sameSelection = TextRanges.equal(selection.selection, value.selection);
               AnnotatedText text = selection.annotatedString;
               // Report a new value only when the command changed the text or the selection
               if (!sameSelection || !Intrinsics.areEqual(text, value.annotatedText)) {
                  handler.onValueChange.invoke(TextValue.copy(value, text, selection.selection, 4));
               }
               // Set after every mapped command, whether or not the text or the selection changed.
               handler.undoManager.forceNextSnapshot = true;
               consumed = handled.value;
            } else {
               consumed = false;
            }
         } else {
            consumed = false;
         }
         return consumed;
      }
      case 23:
         return (Integer)((IndexLookup)receiver).indexOf(arg);
      case 24:
      {
         Boolean enabled = (Boolean)arg;
         enabled.getClass();
         PreferencesRepository repository = (PreferencesRepository)((SettingsViewModel)receiver).preferencesRepository;
         // Writes the flag, then notifies the repository; the next two branches follow the same
         // pattern with other keys.
         PrefsWriter.put(repository.preferences.preferences, "MARK_AS_READ_ON_OPEN", enabled);
         repository.notifyChanged();
         return unitValue;
      }
      case 25:
      {
         Boolean enabled = (Boolean)arg;
         enabled.getClass();
         PreferencesRepository repository = (PreferencesRepository)((SettingsViewModel)receiver).preferencesRepository;
         PrefsWriter.put(repository.preferences.preferences, "SHOW_DESCRIPTION_IN_LISTS", enabled);
         repository.notifyChanged();
         return unitValue;
      }
      case 26:
      {
         Boolean enabled = (Boolean)arg;
         enabled.getClass();
         PreferencesRepository repository = (PreferencesRepository)((SettingsViewModel)receiver).preferencesRepository;
         PrefsWriter.put(repository.preferences.preferences, "ALPHABETIZE_TAGS", enabled);
         repository.notifyChanged();
         return unitValue;
      }
      case 27:
      {
         SyncInterval interval = (SyncInterval)arg;
         interval.getClass();
         SettingsViewModel viewModel = (SettingsViewModel)receiver;
         viewModel.getClass();
         PreferencesRepository repository = (PreferencesRepository)viewModel.preferencesRepository;
         repository.getClass();
         PreferencesStore store = repository.preferences;
         long intervalValue = interval.value;
         PrefsWriter.put(store.preferences, "PERIODIC_SYNC", intervalValue);
         repository.notifyChanged();
         // Besides storing the new interval, the sync scheduler is rescheduled with true.
         viewModel.syncScheduler.reschedule(true);
         return unitValue;
      }
      case 28:
      {
         Set hiddenOptions = (Set)arg;
         hiddenOptions.getClass();
         SettingsViewModel viewModel = (SettingsViewModel)receiver;
         viewModel.getClass();
         PreferencesRepository repository = (PreferencesRepository)viewModel.preferencesRepository;
         repository.getClass();
         PreferencesStore store = repository.preferences;
         store.getClass();
         // The set goes through a SharedPreferences editor with apply, which updates memory at
         // once and writes to disk asynchronously.
         SharedPreferences.Editor editor = store.preferences.edit();
         editor.putStringSet("HIDDEN_POST_QUICK_OPTIONS", hiddenOptions);
         editor.apply();
         repository.notifyChanged();
         return unitValue;
      }
      default:
      {
         DetailsView detailsView = (DetailsView)arg;
         detailsView.getClass();
         SettingsViewModel viewModel = (SettingsViewModel)receiver;
         viewModel.getClass();
         PreferencesRepository repository = (PreferencesRepository)viewModel.preferencesRepository;
         repository.getClass();
         PreferencesStore store = repository.preferences;
         // Only the view's key string is stored, not the DetailsView object.
         String key = detailsView.key;
         store.getClass();
         PrefsWriter.put(store.preferences, "PREFERRED_DETAILS_VIEW", key);
         repository.notifyChanged();
         return unitValue;
      }
      }
   }
}
