/*
 * Acts as a single Kotlin function whose behaviour is fixed by which constructor built it,
 * recorded in kind. Kind 0 takes an AppStateHolder and no-argument callbacks. When invoked with a
 * ListBuilder, it adds account rows chosen by the connected bookmark sources. Kind 1 takes a Post
 * plus per-action callbacks, an Android Context and a LinkOpener. When invoked with a
 * BaseSelector, it routes the chosen action to the matching callback, share helper or link opener.
 * The shared Function-typed fields can hold either shape, so each branch casts them back to the
 * types its own constructor stored.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.fibelatti.pinboard.R;

public final class ActionDispatcher implements Function1 {
    /**
     * 0 for the account-list builder and 1 for post actions; invoke treats any value other than 0
     * as the post-action mode.
     */
    public final byte kind;
    /**
     * Holds an AppStateHolder in kind 0 and a Post in kind 1; invoke casts it without checking, so
     * it must match kind.
     */
    public final Object payload;
    /**
     * In kind 0 this and shareHandler feed the review-mode row; in kind 1 it is a Function1 given
     * the selected ValueAction's value rather than the post.
     */
    public final Function pinboardHandler;
    /**
     * A Function0 in kind 0; a Function2 in kind 1, receiving the post and the pasted tags.
     */
    public final Function shareHandler;
    public final Function linkdingHandler;
    public final Function urlHandler;
    public final Function openHandler;
    public final Function copyHandler;
    /**
     * Kind 1 needs a real Context here, because the TitledLinkAction and ShareAction branches cast
     * it for ShareUtils.
     */
    public final Object context;
    /**
     * The only handler with a fixed type: kind 0 hands it to the LINKDING account row, and kind 1
     * calls it with the post for ToggleReadLaterAction.
     */
    public final Function1 archiveHandler;
    public final Function dispatchHandler;
    /**
     * Must be an AndroidLinkOpener in kind 1, because every open-link branch casts it to that
     * class, while the constructor only requires a LinkOpener.
     */
    public final Object clipboardHandler;

    public ActionDispatcher(AppStateHolder appState, Function0 pinboardHandler, Function0 shareHandler,
                            Function0 linkdingHandler, Function0 urlHandler, Function0 openHandler,
                            Function0 copyHandler, Function0 contextAction, Function1 archiveHandler,
                            Function0 dispatchHandler, Function0 clipboardAction) {
        // Kind 0: payload is an AppStateHolder, every handler is a Function0, and context
        // holds a callback, not an Android Context.
        this.kind = 0;
        this.payload = appState;
        this.pinboardHandler = pinboardHandler;
        this.shareHandler = shareHandler;
        this.linkdingHandler = linkdingHandler;
        this.urlHandler = urlHandler;
        this.openHandler = openHandler;
        this.copyHandler = copyHandler;
        this.context = contextAction;
        this.archiveHandler = archiveHandler;
        this.dispatchHandler = dispatchHandler;
        this.clipboardHandler = clipboardAction;
    }

    public ActionDispatcher(Function1 archiveHandler, Post post, Function1 pinboardHandler, Function2 shareHandler,
                            Function1 linkdingHandler, Function1 urlHandler, Function1 openHandler, Function1 copyHandler,
                            Context androidContext, Function1 dispatchHandler, LinkOpener clipboardHandler) {
        this.kind = 1;
        this.archiveHandler = archiveHandler;
        this.payload = post;
        this.pinboardHandler = pinboardHandler;
        this.shareHandler = shareHandler;
        this.linkdingHandler = linkdingHandler;
        this.urlHandler = urlHandler;
        this.openHandler = openHandler;
        this.copyHandler = copyHandler;
        this.context = androidContext;
        this.dispatchHandler = dispatchHandler;
        this.clipboardHandler = clipboardHandler;
    }

    /** Runs a request as this dispatcher's action (SuspendActionContinuation kind 4). */
    public final Object dispatch(ActionRequest request, DispatchOptions options) {
        // Ignores options: the request goes straight to invoke, so it must be the argument type
        // the current kind expects.
        return invoke(request);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 falls to default, which is the post-action path.
        switch (kind) {
            case 0:
                return buildAccountItems((AppStateHolder) payload, (ListBuilder) obj);
            default:
                // A non-BaseSelector argument throws ClassCastException here, before any handler
                // runs.
                BaseSelector baseSelector = (BaseSelector) obj;
                // Read once up front, because the copy, share and every open-link branch use the
                // same URL.
                String url = ((Post) payload).url;
                // Types are tested in order and the first match wins, so a selector that is an
                // instance of several of these classes goes to the earliest branch.
                if (baseSelector instanceof ToggleReadLaterAction) {
                    archiveHandler.invoke(payload);
                } else if (baseSelector instanceof ValueAction) {
                    ((Function1) pinboardHandler).invoke(((ValueAction) baseSelector).value);
                } else if (baseSelector instanceof PasteTags) {
                    ((Function2) shareHandler).invoke(payload, ((PasteTags) baseSelector).tags);
                } else if (baseSelector instanceof LinkdingAction) {
                    ((Function1) linkdingHandler).invoke(payload);
                } else if (baseSelector instanceof UrlAction) {
                    ((Function1) urlHandler).invoke(payload);
                } else if (baseSelector instanceof OpenAction) {
                    ((Function1) openHandler).invoke(payload);
                } else if (baseSelector instanceof SaveOfflineCopyAction) {
                    ((Function1) copyHandler).invoke(payload);
                } else if (baseSelector instanceof TitledLinkAction) {
                    // Copies the post's title (or the default that getTitleOrDefault supplies)
                    // together with the URL.
                    ShareUtils.copy((Context) context, ((Post) payload).getTitleOrDefault(), url);
                } else if (baseSelector instanceof ShareAction) {
                    // Shares the URL, using the posts_share_title string resource as the title.
                    ShareUtils.shareText((Context) context, R.string.posts_share_title, url);
                } else if (baseSelector instanceof ExpandDescriptionAction) {
                    ((Function1) dispatchHandler).invoke(payload);
                } else if (baseSelector instanceof OpenUrlAction) {
                    ((AndroidLinkOpener) clipboardHandler).open(url);
                } else {
                    // Each archive action builds a new URL by plain concatenation of a fixed
                    // service prefix and the post URL, with no encoding; for example, prefix P and
                    // URL u give Pu.
                    String newUrl;
                    if (baseSelector instanceof WaybackSearchAction) {
                        newUrl = MiscUtil.concat("https://web.archive.org/web/*/", url);
                        ((AndroidLinkOpener) clipboardHandler).open(newUrl);
                    } else if (baseSelector instanceof WaybackSaveAction) {
                        newUrl = MiscUtil.concat("https://web.archive.org/save/", url);
                        ((AndroidLinkOpener) clipboardHandler).open(newUrl);
                    } else if (baseSelector instanceof ArchiveTodayAction) {
                        newUrl = MiscUtil.concat("https://archive.today/submit/?url=", url);
                        ((AndroidLinkOpener) clipboardHandler).open(newUrl);
                    } else if (baseSelector instanceof GhostArchiveAction) {
                        newUrl = MiscUtil.concat("https://ghostarchive.org/save/", url);
                        ((AndroidLinkOpener) clipboardHandler).open(newUrl);
                    } else {
                        // Any other selector type reaches this point; if failUnexpected returns,
                        // invoke returns null instead of Unit.
                        Errors.failUnexpected();
                        return null;
                    }
                }
                // Every handled post action returns Unit.
                return Unit.INSTANCE;
        }
    }

    private Unit buildAccountItems(AppStateHolder appState, ListBuilder lazyList) {
        // These casts hold only for kind 0 objects, since only that constructor stores Function0
        // values in every slot.
        Function0 pinboardHandler = (Function0) this.pinboardHandler;
        Function0 shareHandler = (Function0) this.shareHandler;
        Function0 linkdingHandler = (Function0) this.linkdingHandler;
        Function0 urlHandler = (Function0) this.urlHandler;
        Function0 openHandler = (Function0) this.openHandler;
        Function0 copyHandler = (Function0) this.copyHandler;
        Function0 contextAction = (Function0) this.context;
        Function1 archiveHandler = this.archiveHandler;
        Function0 dispatchHandler = (Function0) this.dispatchHandler;
        Function0 clipboardAction = (Function0) this.clipboardHandler;

        // Calling getClass() only forces a NullPointerException when lazyList is null, before any
        // row is added.
        lazyList.getClass();
        // With NO_API connected, the review-mode row is the only one added and all account rows
        // are skipped.
        if (appState.current().connectedSources.containsKey(BookmarkSource.NO_API)) {
            ReviewModeContent content = new ReviewModeContent(pinboardHandler, shareHandler, (byte) 0);
            ComposableLambda block = new ComposableLambda(1768821171, true, content);
            ListBuilder.addItem(lazyList, "review_mode", block, 2);
        } else {
            // Otherwise exactly two rows are added: for each of PINBOARD and LINKDING, its account
            // row when connected or its add-account row when not. For example, with only PINBOARD
            // connected the rows are pinboard-account, then add-linkding-account.
            if (appState.current().connectedSources.containsKey(BookmarkSource.PINBOARD)) {
                PinboardAccountContent content = new PinboardAccountContent(appState, linkdingHandler, urlHandler, (byte) 0);
                ComposableLambda block = new ComposableLambda(-975413910, true, content);
                ListBuilder.addItem(lazyList, "pinboard-account", block, 2);
            }

            if (appState.current().connectedSources.containsKey(BookmarkSource.LINKDING)) {
                LinkdingAccountContent content = new LinkdingAccountContent(appState, openHandler, copyHandler, contextAction, archiveHandler, (byte) 0);
                ComposableLambda block = new ComposableLambda(-398218197, true, content);
                ListBuilder.addItem(lazyList, "linkding-account", block, 2);
            }

            if (!appState.current().connectedSources.containsKey(BookmarkSource.PINBOARD)) {
                // AddAccountContent serves both add rows; its trailing byte (0 here, 1 for the
                // LINKDING row) picks the variant, and each row gets its own callback.
                AddAccountContent content = new AddAccountContent(dispatchHandler, (byte) 0);
                ComposableLambda block = new ComposableLambda(178977516, true, content);
                ListBuilder.addItem(lazyList, "add-pinboard-account", block, 2);
            }

            if (!appState.current().connectedSources.containsKey(BookmarkSource.LINKDING)) {
                AddAccountContent content = new AddAccountContent(clipboardAction, (byte) 1);
                ComposableLambda block = new ComposableLambda(756173229, true, content);
                ListBuilder.addItem(lazyList, "add-linkding-account", block, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
