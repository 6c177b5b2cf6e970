/*
 * Implements one Kotlin Function1 whose behaviour is chosen by a byte opcode; the three Object
 * fields are cast to different types in each branch. Opcode 0 starts a cursor handle drag, 1
 * handles a tap that places the cursor, 2 fills a text context menu, and 3 opens a URL link under
 * a tapped position. Any other opcode stores a settings toggle and may request notification
 * permission. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher4 implements Function1 {
    /**
     * Picks the branch in invoke; the three fields below are reinterpreted per branch, so their
     * declared type is only Object.
     */
    public final byte opcode;
    public final Object state;
    public final Object payload;
    public final Object context;

    /**
     * Fixes the opcode at 2, so instances built here always fill the context menu; the scope
     * launches the menu actions and the context supplies string resources.
     */
    public ActionDispatcher4(SelectionController state, CoroutineScope scope, Context context) {
        this.opcode = 2;
        this.state = state;
        this.payload = scope;
        this.context = context;
    }

    /**
     * Stores the same fields in a different parameter order; callers must pair the opcode with the
     * argument types its invoke branch casts to, or the cast throws ClassCastException.
     */
    public ActionDispatcher4(Object payload, SelectionController state, Object context, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.state = state;
        this.context = context;
    }

    public ActionDispatcher4(Object payload, Object context, Object state, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        byte opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        Object stateValue = this.state;
        Object contextValue = this.context;
        Object payloadValue = this.payload;
        PackedOffset position;
        switch (opcode) {
            case 0:
                LongHolder dragStart = (LongHolder) payloadValue;
                SelectionController dragController = (SelectionController) stateValue;
                LongHolder dragDelta = (LongHolder) contextValue;
                position = (PackedOffset) o;
                // The drag starts at the cursor anchor passed through OffsetMath.adjusted, and the
                // delta is reset so later moves accumulate from zero.
                dragStart.value = OffsetMath.adjusted(dragController.cursorBounds().anchor());
                dragDelta.value = 0L;
                dragController.setTouchMode(true);
                LayoutHandle layout = dragController.visibleLayout();
                long offset;
                // Without a visible layout there is no window position to map to.
                if (layout != null) {
                    offset = layout.toWindowOffset(0L);
                } else {
                    // packed "unspecified" offset
                    offset = 9205357640488583168L;
                }

                dragController.contentOffsetState.setValue(new PackedOffset(offset));
                dragController.updateHandleDrag(HandleKind.Cursor, dragStart.value);
                return unit;
            case 1:
                GestureTracker tracker = (GestureTracker) payloadValue;
                SelectionController tapController = (SelectionController) stateValue;
                ToolbarController toolbar = (ToolbarController) contextValue;
                PackedOffset tapPosition = (PackedOffset) o;
                // The tracker is finished before the enabled check, so it is closed even when the
                // tap is otherwise ignored.
                tracker.finish();
                TextLayoutInfo layoutInfo = tapController.layoutInfo;
                // A disabled or non-interactive controller gets no toolbar refresh, handle or
                // cursor change.
                if (tapController.enabled && tapController.interactive) {
                    toolbar.refresh();
                    // An empty field still gets the cursor but no visible handle.
                    if (tapController.textState.current().text.length() > 0) {
                        tapController.setHandleVisible(true);
                    }

                    tapController.setToolbarMode(ToolbarMode.None);
                    // The tap point is mapped to a character offset through the layout and turned
                    // into a collapsed range at that offset.
                    tapController.updateSelection(Ranges.cursorAt(layoutInfo, layoutInfo.offsetAt(tapPosition.packed)));
                }

                return unit;
            case 2:
                SelectionController menuController = (SelectionController) stateValue;
                CoroutineScope scope = (CoroutineScope) payloadValue;
                Context ctx = (Context) contextValue;
                MenuScope menu = (MenuScope) o;
                // Items are added between two separators and each appears only when its condition
                // holds; if none hold, the menu gets just the two separators.
                menu.separator();
                MenuItemList items = menu.items;
                ContextMenuEntry cutEntry = ContextMenuEntry.Autofill;
                int canCut = 0;
                // Cut needs a non-collapsed selection, an editable field and text that is not
                // obscured; a selection such as 3..3 is collapsed and hides Cut.
                if (!TextRange.isCollapsed(menuController.textState.current().selection) && menuController.isEditable() && !menuController.obscured) {
                    canCut = 1;
                }

                // Each action is wrapped as a SelectionAction launched in the scope and then an
                // ActionRunner with toolbar mode None; the runner is built even when the item is
                // not added.
                SelectionAction cutAction = new SelectionAction(menuController, null, (byte) 0);
                ScopedLauncher cutLauncher = new ScopedLauncher(scope, cutAction, (byte) 1);
                Resources cutResources = ctx.getResources();
                ToolbarMode noMode = ToolbarMode.None;
                ActionRunner cutRunner = new ActionRunner(cutLauncher, null, menuController, noMode, (byte) 10);
                if (canCut != 0) {
                    Object cutKey = MenuKeys.CUT;
                    String cutLabel = cutResources.getString(android.R.string.cut);
                    items.add(new MenuItem(cutKey, cutLabel, android.R.attr.actionModeCutDrawable, cutRunner));
                }

                ContextMenuEntry copyEntry = ContextMenuEntry.Autofill;
                int canCopy;
                // Copy follows the Cut rules except that the field need not be editable.
                if (!TextRange.isCollapsed(menuController.textState.current().selection) && !menuController.obscured) {
                    canCopy = 1;
                } else {
                    canCopy = 0;
                }

                SelectionAction copyAction = new SelectionAction(menuController, null, (byte) 1);
                ScopedLauncher copyLauncher = new ScopedLauncher(scope, copyAction, (byte) 1);
                Resources copyResources = ctx.getResources();
                ActionRunner copyRunner = new ActionRunner(copyLauncher, null, menuController, noMode, (byte) 10);
                if (canCopy != 0) {
                    Object copyKey = MenuKeys.COPY;
                    String copyLabel = copyResources.getString(android.R.string.copy);
                    items.add(new MenuItem(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyRunner));
                }

                ContextMenuEntry pasteEntry = ContextMenuEntry.Autofill;
                boolean editable = menuController.isEditable();
                boolean canPaste;
                if (editable) {
                    // Paste needs clipboard text; when none is reported the toolbar is refreshed,
                    // but Paste stays out of this menu build.
                    if (menuController.clipboardState.hasText) {
                        canPaste = true;
                    } else {
                        ToolbarController pasteToolbar = menuController.toolbar;
                        if (pasteToolbar != null) {
                            pasteToolbar.refresh();
                        }

                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }

                SelectionAction pasteAction = new SelectionAction(menuController, null, (byte) 2);
                ScopedLauncher pasteLauncher = new ScopedLauncher(scope, pasteAction, (byte) 1);
                Resources pasteResources = ctx.getResources();
                ActionRunner pasteRunner = new ActionRunner(pasteLauncher, null, menuController, noMode, (byte) 10);
                int canAutofill = 1;
                if (canPaste) {
                    Object pasteKey = MenuKeys.PASTE;
                    String pasteLabel = pasteResources.getString(android.R.string.paste);
                    items.add(new MenuItem(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteRunner));
                }

                ContextMenuEntry selectAllEntry = ContextMenuEntry.Autofill;
                TextValueHolder textHolder = menuController.textState;
                boolean canSelectAll;
                // Select All is offered while the selection is shorter than the text: with text
                // length 10, a selection of length 4 shows it and one of length 10 hides it; empty
                // text with an empty selection also hides it.
                if (TextRange.getLength(textHolder.current().selection) != textHolder.current().text.length()) {
                    canSelectAll = true;
                } else {
                    canSelectAll = false;
                }

                SelectionCommand selectAllPrimary = new SelectionCommand(menuController, (byte) 7);
                SelectionCommand selectAllSecondary = new SelectionCommand(menuController, (byte) 8);
                Resources selectAllResources = ctx.getResources();
                ToolbarMode selectionMode = ToolbarMode.Selection;
                // Select All runs two commands and switches the toolbar to Selection mode, while
                // the other items use None.
                ActionRunner selectAllRunner = new ActionRunner(selectAllSecondary, selectAllPrimary, menuController, selectionMode, (byte) 10);
                if (canSelectAll) {
                    Object selectAllKey = MenuKeys.SELECT_ALL;
                    String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
                    items.add(new MenuItem(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllRunner));
                }

                ContextMenuEntry autofillEntry = ContextMenuEntry.Autofill;
                // canAutofill starts at 1 and is cleared here unless the field is editable and the
                // selection is collapsed, so only a bare cursor offers Autofill.
                if (!menuController.isEditable() || !TextRange.isCollapsed(menuController.textState.current().selection)) {
                    canAutofill = 0;
                }

                SelectionCommand autofillCommand = new SelectionCommand(menuController, (byte) 9);
                Resources autofillResources = ctx.getResources();
                ActionRunner autofillRunner = new ActionRunner(autofillCommand, null, menuController, noMode, (byte) 10);
                if (canAutofill != 0) {
                    // Autofill takes its key, label resource and icon attribute from the entry
                    // object rather than from platform constants.
                    Object autofillKey = autofillEntry.key;
                    String autofillLabel = autofillResources.getString(autofillEntry.labelRes);
                    int autofillIcon = autofillEntry.iconAttr;
                    items.add(new MenuItem(autofillKey, autofillLabel, autofillIcon, autofillRunner));
                }

                menu.separator();
                return unit;
            case 3:
                ValueState layoutState = (ValueState) payloadValue;
                AnnotatedText annotatedText = (AnnotatedText) contextValue;
                LinkOpener linkHandler = (LinkOpener) stateValue;
                position = (PackedOffset) o;
                // Nothing happens until a layout snapshot exists.
                TextLayoutSnapshot snapshot = (TextLayoutSnapshot) layoutState.getValue();
                if (snapshot != null) {
                    // The tap point becomes one character offset, checked below as a zero-length
                    // range.
                    int charOffset = snapshot.paragraphs.offsetAt(position.packed);
                    List annotations = annotatedText.annotations;
                    List links;
                    if (annotations != null) {
                        links = new ArrayList(annotations.size());
                        int count = annotations.size();

                        for (int i = 0; i < count; ++i) {
                            TextAnnotation annotation = (TextAnnotation) annotations.get(i);
                            Object item = annotation.item;
                            int end = annotation.end;
                            int start = annotation.start;
                            // Only LinkTarget items whose start..end range intersects that offset
                            // are kept, copied with the url as their item.
                            if (item instanceof LinkTarget && RangeChecks.intersects(charOffset, charOffset, start, end)) {
                                String target = ((LinkTarget) annotation.item).url;
                                String tag = annotation.tag;
                                links.add(new TextAnnotation(start, end, target, tag));
                            }
                        }
                    } else {
                        // With no annotations the list is empty, firstOrNull gives null and
                        // nothing opens.
                        links = EmptyList.INSTANCE;
                    }

                    TextAnnotation firstLink = (TextAnnotation) CollectionsKt.firstOrNull(links);
                    // Only the first match is considered; if its tag is not "URL" nothing opens,
                    // even when a later match has that tag.
                    if (firstLink != null && Intrinsics.areEqual(firstLink.tag, "URL")) {
                        String linkUrl = (String) firstLink.item;
                        ((AndroidLinkOpener) linkHandler).open(linkUrl);
                    }
                }

                return unit;
            default:
                SettingsViewModel holder = (SettingsViewModel) payloadValue;
                Activity activity = (Activity) contextValue;
                PermissionLauncher launcher = (PermissionLauncher) stateValue;
                Boolean enabled = (Boolean) o;
                boolean enabledValue = enabled;
                PreferencesRepository repository = holder.preferencesRepository;
                // The preference is written and listeners are notified before any permission
                // request, so the value is kept whether or not permission is later granted.
                PrefsWriter.putBoolean(repository.preferences.preferences, "USE_BACKGROUND_SHARE_RECEIVER", enabled);
                repository.notifyChanged();
                // POST_NOTIFICATIONS is a runtime permission from API 33, so below that no request
                // is needed.
                boolean needsPermission = Build.VERSION.SDK_INT >= 33 && !PermissionChecks.hasNotificationPermission(activity);
                // Only enabling can prompt; turning the option off never requests permission.
                if (enabledValue && needsPermission) {
                    launcher.request("android.permission.POST_NOTIFICATIONS");
                }

                return unit;
        }
    }
}
