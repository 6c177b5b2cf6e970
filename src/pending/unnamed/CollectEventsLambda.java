/*
 * Suspend lambda of arity 2 that wires an event dispatcher's flows to collectors while a lifecycle
 * is at least STARTED; which of three variants runs depends on the constructor used. invoke takes
 * a CoroutineScope, makes a fresh copy of this lambda through create with that scope, and runs its
 * body. invokeSuspend asks the dispatcher for flows keyed by an event class, wraps each with its
 * collector in a FlowTransform, gates it with flowWithLifecycle and launches it in the scope.
 * Variant 0 handles ScreenEvent state, effect and error flows, variant 1 handles DialogEvent
 * flows, and variant 2 handles only EditorEvent effect and error flows.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.Context;

public final class CollectEventsLambda extends SuspendLambda implements Function2 {
    /**
     * Set only on copies made by create and read by invokeSuspend; it stays null on an instance
     * built directly by a constructor.
     */
    public Object scope;
    /**
     * 0, 1 or 2, fixed by which constructor ran; it picks the branch in invoke, create and
     * invokeSuspend.
     */
    public final byte variant;
    public final EventDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final Object model;
    public final Context context;
    /**
     * model, controller and collaborator are typed Object because each variant stores different
     * types in them; for example collaborator is a Navigator in variant 0, a SheetController in
     * variant 1 and a MessageController in variant 2.
     */
    public final Object controller;
    public final Object collaborator;

    /**
     * Builds variant 0; the 2 passed to the superclass is the lambda's arity.
     */
    public CollectEventsLambda(EventDispatcher dispatcher, Lifecycle lifecycle, ScreenModel model, Context context, Navigator navigator, UiController controller, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.model = model;
        this.context = context;
        this.collaborator = navigator;
        this.controller = controller;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object value, Object completion) {
        byte b = variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        switch (b) {
            case 0:
                {
                    ((CollectEventsLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((CollectEventsLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((CollectEventsLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                {
                    ScreenModel screenModel = (ScreenModel) this.model;
                    Navigator navigator = (Navigator) collaborator;
                    UiController uiController = (UiController) this.controller;
                    // The order of constructor arguments differs between variants, so each branch
                    // must call the constructor whose parameter list matches its types.
                    CollectEventsLambda lambda = new CollectEventsLambda(dispatcher, lifecycle, screenModel, context, navigator, uiController, completion);
                    lambda.scope = value;
                    return lambda;
                }
            case 1:
                {
                    SheetController sheetController = (SheetController) collaborator;
                    DialogController dialogController = (DialogController) this.controller;
                    ScreenModel screenModel = (ScreenModel) this.model;
                    // This argument list selects the variant 1 constructor, which takes the sheet
                    // and dialog controllers before the context.
                    CollectEventsLambda lambda = new CollectEventsLambda(dispatcher, lifecycle, sheetController, dialogController, context, screenModel, completion);
                    lambda.scope = value;
                    return lambda;
                }
            default:
                {
                    EditorModel editorModel = (EditorModel) this.model;
                    UiController uiController = (UiController) this.controller;
                    MessageController messageController = (MessageController) collaborator;
                    CollectEventsLambda lambda = new CollectEventsLambda(dispatcher, lifecycle, editorModel, context, uiController, messageController, completion);
                    lambda.scope = value;
                    return lambda;
                }
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        byte b = variant;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        // Every flowWithLifecycle call below uses this same state, so all collectors of a variant
        // run under the same lifecycle gate.
        LifecycleState started = LifecycleState.STARTED;
        Lifecycle lifecycle = this.lifecycle;
        Object collaborator = this.collaborator;
        Object controller = this.controller;
        EventDispatcher dispatcher = this.dispatcher;
        Object model = this.model;
        switch (b) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    ResultUtils.throwOnFailure(result);
                    ClassFactory factory = Reflect.FACTORY;
                    Flow stateFlow = dispatcher.stateFlow(factory.classOf(ScreenEvent.class));
                    ScreenModel screenModel = (ScreenModel) model;
                    StateCollector stateCollector = new StateCollector(screenModel, null, (byte) 0);
                    // Each flow is wrapped with its collector in a FlowTransform and launched
                    // separately in the scope, so the state, effect and error collections run
                    // independently.
                    FlowLaunch.launchIn(LifecycleFlows.flowWithLifecycle(new FlowTransform(stateFlow, stateCollector, (byte) 5), lifecycle, started), coroutineScope);
                    Flow effectFlow = dispatcher.effectFlow(factory.classOf(ScreenEvent.class));
                    ScreenModel effectModel = (ScreenModel) model;
                    Navigator navigator = (Navigator) collaborator;
                    UiController uiController = (UiController) controller;
                    Context effectContext = this.context;
                    EventDispatcher effectDispatcher = this.dispatcher;
                    EffectCollector effectCollector = new EffectCollector(effectContext, effectDispatcher, effectModel, navigator, uiController, null);
                    FlowLaunch.launchIn(LifecycleFlows.flowWithLifecycle(new FlowTransform(effectFlow, effectCollector, (byte) 5), lifecycle, started), coroutineScope);
                    Flow errorFlow = dispatcher.errorFlow(factory.classOf(ScreenEvent.class));
                    // The error collector for screen events receives only the context.
                    CollectorLambda errorCollector = new CollectorLambda(context, null, (byte) 2);
                    FlowLaunch.launchIn(LifecycleFlows.flowWithLifecycle(new FlowTransform(errorFlow, errorCollector, (byte) 5), lifecycle, started), coroutineScope);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    ResultUtils.throwOnFailure(result);
                    ClassFactory factory = Reflect.FACTORY;
                    Flow stateFlow = dispatcher.stateFlow(factory.classOf(DialogEvent.class));
                    SheetController sheetController = (SheetController) collaborator;
                    DialogController dialogController = (DialogController) controller;
                    // The same DialogCollector class serves both the state flow here and the error
                    // flow below, built with different variant bytes.
                    DialogCollector stateCollector = new DialogCollector(sheetController, dialogController, null, (byte) 0);
                    FlowLaunch.launchIn(LifecycleFlows.flowWithLifecycle(new FlowTransform(stateFlow, stateCollector, (byte) 5), lifecycle, started), coroutineScope);
                    Flow effectFlow = dispatcher.effectFlow(factory.classOf(DialogEvent.class));
                    ScreenModel screenModel = (ScreenModel) model;
                    ContextCollector effectCollector = new ContextCollector(context, screenModel, null, (byte) 1);
                    FlowLaunch.launchIn(LifecycleFlows.flowWithLifecycle(new FlowTransform(effectFlow, effectCollector, (byte) 5), lifecycle, started), coroutineScope);
                    Flow errorFlow = dispatcher.errorFlow(factory.classOf(DialogEvent.class));
                    DialogCollector errorCollector = new DialogCollector(sheetController, dialogController, null, (byte) 1);
                    FlowLaunch.launchIn(LifecycleFlows.flowWithLifecycle(new FlowTransform(errorFlow, errorCollector, (byte) 5), lifecycle, started), coroutineScope);
                    return unit;
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    ResultUtils.throwOnFailure(result);
                    ClassFactory factory = Reflect.FACTORY;
                    // Variant 2 subscribes to no state flow, only effect and error flows.
                    Flow effectFlow = dispatcher.effectFlow(factory.classOf(EditorEvent.class));
                    EditorModel editorModel = (EditorModel) model;
                    UiController uiController = (UiController) controller;
                    MessageController messageController = (MessageController) collaborator;
                    Context effectContext = this.context;
                    EditorCollector effectCollector = new EditorCollector(editorModel, effectContext, uiController, messageController, null, (byte) 1);
                    FlowLaunch.launchIn(LifecycleFlows.flowWithLifecycle(new FlowTransform(effectFlow, effectCollector, (byte) 5), lifecycle, started), coroutineScope);
                    Flow errorFlow = dispatcher.errorFlow(factory.classOf(EditorEvent.class));
                    EditorModel errorModel = (EditorModel) model;
                    // Unlike variant 0, this error collector receives the model rather than the
                    // context.
                    CollectorLambda errorCollector = new CollectorLambda(errorModel, null, (byte) 15);
                    FlowLaunch.launchIn(LifecycleFlows.flowWithLifecycle(new FlowTransform(errorFlow, errorCollector, (byte) 5), lifecycle, started), coroutineScope);
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1; the context comes after the two controllers, the reverse of variant 0's
     * argument order.
     */
    public CollectEventsLambda(EventDispatcher dispatcher, Lifecycle lifecycle, SheetController sheetController, DialogController dialogController, Context context, ScreenModel model, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.collaborator = sheetController;
        this.controller = dialogController;
        this.context = context;
        this.model = model;
    }

    /**
     * Builds variant 2; collaborator holds the MessageController and controller holds the
     * UiController.
     */
    public CollectEventsLambda(EventDispatcher dispatcher, Lifecycle lifecycle, EditorModel model, Context context, UiController controller, MessageController messageController, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.model = model;
        this.context = context;
        this.controller = controller;
        this.collaborator = messageController;
    }
}
