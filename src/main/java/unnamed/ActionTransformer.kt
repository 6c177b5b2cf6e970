/*
 * Turns reader UI actions into the next screen content, given the current content, and returns
 * null for action types it doesn't handle. reduce dispatches on the action type. Opening a book
 * goes through processInvoke, which reads the database's open preference and may mark the book
 * read through markAsReadOnOpen before it builds a reading, external-open or prompt state. Most
 * overlay actions first recover the underlying LoadedState and wrap it in a new state: a
 * SessionDialogState is converted through toSuccessState, and any other content is searched with
 * findState. An action that doesn't fit the current content falls through and returns that content
 * unchanged.
 */
package unnamed

import unnamed.AccountsIcon as OpenSettingsAction
import unnamed.AddLoginContent as SettingsAppliedState
import unnamed.BookmarkSource as ReaderSettings
import unnamed.Chip as SettingsDialogState
import unnamed.ContentState as ReadingState
import unnamed.ContentWithPrevious as ReturnableState
import unnamed.DefaultLoadPolicy as MarkReadDone
import unnamed.ExpandedContent as ChapterListState
import unnamed.ExpandedState as ChapterJumpState
import unnamed.ExportRepository as ProgressRepository
import unnamed.LoadCondition as MarkReadResult
import unnamed.Loaded as MarkReadSkipped
import unnamed.NotesIcon as OpenSearchAction
import unnamed.NotesState as SearchPanelState
import unnamed.OfflineCopiesIcon as OpenJumpListAction
import unnamed.OfflineCopiesState as JumpListState
import unnamed.OfflineCopyDetailContent as JumpConfirmState
import unnamed.Placeholder as SessionDialogState
import unnamed.PopularIcon as ShowChaptersAction
import unnamed.Post as Book
import unnamed.PostCategory as InitAction
import unnamed.PostListContent as LoadedState
import unnamed.PostsApi as BookmarkService
import unnamed.PreferencesIcon as ShowSessionAction
import unnamed.SavedFiltersIcon as ShareAction
import unnamed.SavedTagState as ShareState
import unnamed.SearchParameters as PageState
import unnamed.Sheet as SearchResultsState
import unnamed.TagEditorState as PagesState
import unnamed.TagsIcon as DetailsAction
import unnamed.TypedNode as DetailsState
import unnamed.WrappedState as OpenPromptState

/**
 * context is cast to DatabaseImpl at every use, so any other Database implementation throws
 * ClassCastException on the first action that reads it.
 */
class ActionTransformer(
    val context: Database,
    val effectRunner: BookmarkService,
    val repository: ProgressRepository,
    val preferences: AppConfig,
    val featureFlags: NetworkMonitor,
    val uiState: DataHolder,
) : Reducer() {

    /**
     * Builds the content for an OpenBookAction. Null stays null, and a LoadedState branches on the
     * open preference. A ChapterListState either opens externally or becomes a ChapterJumpState.
     * An existing ReadingState or ChapterJumpState only takes the new book, and a ReadingState
     * also gets a freshly loaded locator. Any other content is returned as it is.
     */
    suspend fun processInvoke(
        action: OpenBookAction,
        result: Content?,
    ): Content? {
        // Read once, so every branch below works from the same preference value.
        val openPreference = (context as DatabaseImpl).openPreference()

        return when (result) {
            null -> result

            is LoadedState -> {
                when (openPreference) {
                    is OpenInApp -> {
                        // The mark-read outcome is stored on the copied LoadedState, so the
                        // reading state carries whether this open marked the book.
                        val markAsRead = markAsReadOnOpen(action.book)
                        // The locator is loaded for the current reader settings and this book's
                        // id. The settings store value is cast to ReaderSettings, so a value of
                        // any other type throws here.
                        val locator = repository.loadLocator(
                            preferences.settingsStore.state.value as ReaderSettings,
                            action.book.id
                        )
                        ReadingState(
                            action.book,
                            result.copy(markAsRead = markAsRead),
                            featureFlags.isOnline(),
                            locator
                        )
                    }

                    is OpenExternally -> {
                        val markAsRead = markAsReadOnOpen(action.book)
                        ExternalOpenState(action.book, result.copy(markAsRead = markAsRead))
                    }

                    is OpenPrompt -> {
                        // The prompt path neither marks the book read nor loads a locator; it only
                        // pairs the book with the unchanged LoadedState.
                        OpenPromptState(action.book, result)
                    }

                    else -> {
                        // Any other preference type is reported as unexpected and yields null,
                        // which reduce returns as the new content.
                        Errors.failUnexpected()
                        null
                    }
                }
            }

            is ChapterListState -> when (openPreference) {
                is OpenExternally -> ExternalOpenState(action.book, result)
                else -> ChapterJumpState(action.book, result, featureFlags.isOnline())
            }

            is ReadingState -> {
                // Reopening while already reading reloads the locator by the new book's id, so the
                // position belongs to the new book and not the previous one.
                val locator = repository.loadLocator(
                    preferences.settingsStore.state.value as ReaderSettings,
                    action.book.id
                )
                result.copy(
                    book = action.book,
                    locator = locator,
                )
            }

            is ChapterJumpState -> result.copy(
                book = action.book
            )

            else -> result
        }
    }

    /**
     * Skips unless isUnread is exactly true, so null counts as read, and the MARK_AS_READ_ON_OPEN
     * preference is set (default false). Otherwise it runs repository.markAsRead inside runScoped
     * and returns MarkReadDone.
     */
    suspend fun markAsReadOnOpen(book: Book): MarkReadResult {
        return if (book.isUnread != true || !(context as DatabaseImpl).store.preferences.getBoolean(
                "MARK_AS_READ_ON_OPEN",
                false
            )
        ) {
            MarkReadSkipped
        } else {
            runScoped { repository.markAsRead(book) }
            MarkReadDone
        }
    }

    /**
     * Leaves the session dialog by taking its wrapped LoadedState, refreshing
     * progressRemoteTransform from the database and setting markAsRead to MarkReadDone.
     */
    fun toSuccessState(dialog: SessionDialogState): LoadedState {
        return dialog.loaded.copy(
            progressRemoteTransform = (context as DatabaseImpl).remoteProgressEnabled(),
            markAsRead = MarkReadDone
        )
    }

    /**
     * A UiAction that isn't a ReaderAction throws ClassCastException at this cast.
     */
    override suspend fun reduce(event: UiAction, input: Content): Content? {
        val action = event as ReaderAction?
        if (action == null) {
            Errors.failUnexpected()
            return null
        }

        val result = input

        when (action) {
            is BackAction -> if (result is ReturnableState) {
                return when (result) {
                    is SessionDialogState -> toSuccessState(result)
                    else -> result.back()
                }
            }

            is InitAction -> {
                // Only the id carries over from a previous LoadedState. Everything else is rebuilt
                // from the action, the current settings, a new PageState, MarkReadDone and the
                // online flag.
                val previous = result as? LoadedState
                return LoadedState(
                    action,
                    previous?.id,
                    (context as DatabaseImpl).remoteProgressEnabled(),
                    uiState.resolvePreference(),
                    PageState(),
                    MarkReadDone,
                    true,
                    featureFlags.isOnline()
                )
            }

            is OpenBookAction -> return processInvoke(action, result)

            is RefreshAction -> {
                // Refresh only updates progressRemoteTransform. A ReadingState has the update
                // applied to its wrapped LoadedState, and that LoadedState replaces the reading
                // state.
                val transform: (LoadedState) -> Content = {
                    it.copy(progressRemoteTransform = (context as DatabaseImpl).remoteProgressEnabled())
                }
                var current = result
                if (result is LoadedState) {
                    current = transform(result)
                }
                return if (current is ReadingState) transform(current.loaded) else current
            }

            is ShowPagesAction -> {
                var current = result
                if (result is LoadedState) {
                    // The page list starts at index 0 with empty entries and wraps the LoadedState
                    // it came from. From a ReadingState, the reading layer is dropped.
                    current = PagesState(result.pageState, 0, EmptyEntries, EmptyEntries, true, result)
                }
                if (current is ReadingState) {
                    val loaded = current.loaded
                    return PagesState(loaded.pageState, 0, EmptyEntries, EmptyEntries, true, loaded)
                }
                return current
            }

            is UpdateAction -> {
                // Same shape as RefreshAction, but it updates isCbzAuthorized from the online
                // flag; a ReadingState is again replaced by its updated LoadedState.
                val transform: (LoadedState) -> Content = {
                    it.copy(isCbzAuthorized = featureFlags.isOnline())
                }
                var current = result
                if (result is LoadedState) {
                    current = transform(result)
                }
                return if (current is ReadingState) transform(current.loaded) else current
            }

            is DetailsAction -> {
                // Every overlay action below finds its LoadedState this way. When none is found,
                // the action falls through and the content is returned unchanged.
                val loaded = if (result is SessionDialogState) {
                    toSuccessState(result)
                } else {
                    findState(result, LoadedState::class) as LoadedState?
                }
                if (loaded != null) {
                    return DetailsState(EmptyEntries, featureFlags.isOnline(), loaded, featureFlags.isOnline())
                }
            }

            is ShareAction -> {
                val loaded = if (result is SessionDialogState) {
                    toSuccessState(result)
                } else {
                    findState(result, LoadedState::class) as LoadedState?
                }
                if (loaded != null) {
                    return ShareState(loaded)
                }
            }

            is OpenSearchAction -> {
                val loaded = if (result is SessionDialogState) {
                    toSuccessState(result)
                } else {
                    findState(result, LoadedState::class) as LoadedState?
                }
                if (loaded != null) {
                    return SearchPanelState(EmptyEntries, featureFlags.isOnline(), loaded, featureFlags.isOnline())
                }
            }

            is OpenJumpListAction -> {
                val loaded = if (result is SessionDialogState) {
                    toSuccessState(result)
                } else {
                    findState(result, LoadedState::class) as LoadedState?
                }
                if (loaded != null) {
                    return JumpListState(EmptyEntries, 0L, true, loaded)
                }
            }

            is JumpToAction -> {
                // Jumping only applies inside the jump flow. From the list it opens a confirm
                // state that keeps the list, and an open confirm state just takes the new locator.
                val locator = action.locator
                if (result is JumpListState) {
                    return JumpConfirmState(locator, result)
                }
                if (result is JumpConfirmState) {
                    return result.copy(
                        locator = locator
                    )
                }
            }

            is SearchQueryAction -> {
                var current = result
                // A query from the search panel opens a results state wrapped around the panel.
                // The next block then also runs on that new state and copies in the same query and
                // a fresh loading status again.
                if (result is SearchPanelState) {
                    current = SearchResultsState(
                        action.query,
                        LoadingFlag(featureFlags.isOnline()),
                        result,
                        featureFlags.isOnline()
                    )
                }
                if (current is SearchResultsState) {
                    return current.copy(
                        query = action.query,
                        status = LoadingFlag(featureFlags.isOnline()),
                        isOnline = featureFlags.isOnline()
                    )
                }
                return current
            }

            is ShowChaptersAction -> {
                val loaded = if (result is SessionDialogState) {
                    toSuccessState(result)
                } else {
                    findState(result, LoadedState::class) as LoadedState?
                }
                if (loaded != null) {
                    return ChapterListState(EmptyGroups, featureFlags.isOnline(), loaded, featureFlags.isOnline())
                }
            }

            is OpenSettingsAction -> {
                val loaded = if (result is SessionDialogState) {
                    toSuccessState(result)
                } else {
                    findState(result, LoadedState::class) as LoadedState?
                }
                if (loaded != null) {
                    return SettingsDialogState(loaded)
                }
            }

            is ApplySettingsAction -> if (result is SettingsDialogState) {
                return SettingsAppliedState(action.settings, result)
            }

            is ShowSessionAction -> {
                val loaded = if (result is SessionDialogState) {
                    toSuccessState(result)
                } else {
                    findState(result, LoadedState::class) as LoadedState?
                }
                if (loaded != null) {
                    // The session store value is cast to SessionInfo. The dialog pairs it with the
                    // recovered LoadedState, which toSuccessState unwraps on Back or on another
                    // overlay action.
                    val session = (context as DatabaseImpl).sessionStore.state.value as SessionInfo
                    return SessionDialogState(session, loaded)
                }
            }

            else -> {
                // Unhandled action types are reported and produce null instead of keeping the
                // current content.
                Errors.failUnexpected()
                return null
            }
        }
        return result
    }

}
